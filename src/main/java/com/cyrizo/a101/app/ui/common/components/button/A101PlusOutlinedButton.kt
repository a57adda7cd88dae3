/*
 * Outlined variant of the plus button: a RelativeLayout that inflates its own data-bound layout,
 * exposes the label text and an enabled state that switches the container between white and raven
 * backgrounds. The static binding adapter lets layouts set text and activity together, only
 * replacing text when a non-empty value is given.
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
import com.cyrizo.a101.databinding.ComponentA101PlusOutlinedButtonBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class A101PlusOutlinedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true during construction, so the layout's views live inside
     * this button and are reached only through this binding.
     */
    private val outlinedButtonBinding: ComponentA101PlusOutlinedButtonBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.component_a101_plus_outlined_button, this, true
            )

    fun getButtonText(): String = outlinedButtonBinding.tvOutlinedButtonText.text.toString()

    fun setButtonText(buttonText: String?) {
        outlinedButtonBinding.tvOutlinedButtonText.text = buttonText
    }

    /**
     * No color option here: enabled always gives white, disabled gives raven.
     */
    fun isEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        outlinedButtonBinding.rlA101OutlinedButton.setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        if (isEnabled) R.color.white else R.color.raven
                )
        )
        outlinedButtonBinding.rlA101OutlinedButton.isClickable = !isEnabled
    }

    companion object {
        /**
         * requireAll false lets either attribute be omitted; a missing isButtonActive is passed as
         * false and disables the button.
         */
        @BindingAdapter(requireAll = false,
            value = ["bind:isButtonActive", "bind:setButtonText"])
        @JvmStatic
        fun setButton(view: A101PlusOutlinedButton?, isButtonActive: Boolean, buttonText: String?) {
            // Skipping null or empty text preserves whatever label the layout already shows.
            if (!buttonText.isNullOrEmpty()) {
                view?.setButtonText(buttonText)
            }
            view?.isEnabled(isButtonActive)
        }
    }
}
