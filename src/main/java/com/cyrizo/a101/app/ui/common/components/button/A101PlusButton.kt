/*
 * Custom RelativeLayout that inflates a data-bound layout into itself and exposes its label text
 * plus an enabled state that also recolors the inner container. Layouts drive it through the
 * static binding adapter, which forwards non-empty text and then always applies the active flag
 * and color choice.
 */
package com.cyrizo.a101.app.ui.common.components.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.cyrizo.a101.R
import com.cyrizo.a101.databinding.ComponentA101PlusButtonBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class A101PlusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view on construction, so the inflated views are its children and every
     * other member reaches them through this binding.
     */
    private val plusButtonBinding: ComponentA101PlusButtonBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.component_a101_plus_button, this, true
            )

    fun getButtonText(): String = plusButtonBinding.textView.text.toString()

    fun setButtonText(buttonText: String?) {
        plusButtonBinding.textView.text = buttonText
    }

    /**
     * Background color: enabled with isPurpleColor gives plus_button_purple, enabled alone gives
     * turquoise, disabled gives raven whatever isPurpleColor is.
     */
    fun isEnabled(isEnabled: Boolean, isPurpleColor: Boolean = false) {
        this.isEnabled = isEnabled
        plusButtonBinding.rlA101Button.setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        if (isEnabled) {
                            if (isPurpleColor) R.color.plus_button_purple else R.color.turquoise
                        } else R.color.raven
                )
        )
        plusButtonBinding.rlA101Button.isClickable = !isEnabled
    }

    companion object {
        /**
         * With requireAll false a layout may set any subset; an unset isButtonActive arrives as
         * false, so the button is shown disabled.
         */
        @BindingAdapter(requireAll = false,
            value = ["bind:isButtonActive", "bind:setButtonText", "bind:isPurpleColor"])
        @JvmStatic
        fun setButton(view: A101PlusButton?, isButtonActive: Boolean, buttonText: String?, isPurpleColor: Boolean = false) {
            // Null or empty text keeps the current label rather than blanking it.
            if (!buttonText.isNullOrEmpty()) {
                view?.setButtonText(buttonText)
            }
            view?.isEnabled(isButtonActive, isPurpleColor)
        }
    }
}
