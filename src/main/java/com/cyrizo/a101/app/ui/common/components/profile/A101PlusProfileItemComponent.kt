/*
 * A profile row view that inflates its layout into itself and offers setters for the title,
 * description, icon and count badge. The binding adapters below expose the same setters as XML
 * attributes. Title, description and icon ignore null or empty input, so the row keeps whatever it
 * already showed. The count setter always acts and hides the badge at zero.
 */
package com.cyrizo.a101.app.ui.common.components.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.databinding.ComponentA101PlusProfileItemBinding

class A101PlusProfileItemComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null

) : ConstraintLayout(context, attrs) {
    /**
     * The layout is attached to this view during inflation, so the row's children exist as soon as
     * the constructor finishes.
     */
    val binding: ComponentA101PlusProfileItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_a101_plus_profile_item, this, true
        )


    fun setTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
    }

    /**
     * The description is made visible only when it is set, and an empty value changes neither its
     * text nor its visibility.
     */
    fun setDesc(desc: String?) {
        if (!desc.isNullOrEmpty()) {
            binding.tvDesc.run {
                text = desc
                visible()
            }
        }
    }

    /**
     * Zero hides the badge, and any other value shows it, negatives included, so 5 displays "5"
     * and -1 displays "-1".
     */
    fun setIconCount(count: Int) {
        if (count == 0) {
            binding.rlCountIcon.gone()
        } else {
            binding.tvCount.text = count.toString()
            binding.rlCountIcon.visible()
        }
    }

    fun setIcon(icon: Drawable?) {
        icon?.let { binding.ivIcon.setImageDrawable(it) }
    }

    companion object {
        /**
         * Each adapter passes an XML binding value to the matching setter and skips null views.
         * The description, icon and title adapters also drop null values.
         */
        @BindingAdapter("setCountIcon")
        @JvmStatic
        fun setProfileCountIcon(
            view: A101PlusProfileItemComponent?,
            count: Int
        ) {
            view?.setIconCount(count)
        }

        @BindingAdapter("setDescription")
        @JvmStatic
        fun setProfileDescription(
            view: A101PlusProfileItemComponent?,
            desc: String?
        ) {
            if (desc != null && view != null)
                view.setDesc(desc)
        }

        @BindingAdapter("setIcon")
        @JvmStatic
        fun setProfileIcon(
            view: A101PlusProfileItemComponent?,
            icon: Drawable?
        ) {
            icon?.let { drawable -> view?.setIcon(drawable) }
        }

        @BindingAdapter("setTitle")
        @JvmStatic
        fun setProfileTitle(
            view: A101PlusProfileItemComponent?,
            title: String?
        ) {
            if (title != null && view != null)
                view.setTitle(title)
        }
    }
}
