/*
 * Wraps a MasterPassEditText CVV field in a bordered layout with a floating hint label, an error
 * label, an info icon and a clear icon. It reports focus changes, validity and info taps to the
 * host through optional callbacks. Validity is only a length check against minLength. It is
 * evaluated when the field loses focus or fires an editor action, and it drives validCallback and
 * the error styling. updateIconVisibility keeps exactly one of the two icons visible and reruns on
 * text changes, focus changes and clears.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.ComponentMasterpassCvvBinding
import unnamed.hideKeyboard

class MasterPassCvv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    private val binding: ComponentMasterpassCvvBinding

    var validCallback: ((Boolean) -> Unit)? = null
    var textCallback: (() -> Unit)? = null
    var focusCallback: ((Boolean) -> Unit)? = null
    var popupClickCallback: (() -> Unit)? = null

    /**
     * With a minimum of 3, "12" is invalid while "123" and "1234" are valid.
     */
    private val minLength = 3

    init {
        binding = ComponentMasterpassCvvBinding.inflate(LayoutInflater.from(context), this)
        with(binding) {
            etMpCvv.id = View.generateViewId()

            // Taps on the background, hint or error label go to onTouch to hide the keyboard and
            // drop focus.
            binding.root.setOnTouchListener(this@MasterPassCvv)
            tvHint.setOnTouchListener(this@MasterPassCvv)
            tvError.setOnTouchListener(this@MasterPassCvv)

            etMpCvv.transformationMethod = null // to display input as is

            etMpCvv.setHintTextColor(context.resColor(R.color.black))
            setInputHint(context.resString(R.string.cvv))

            // After clearing, the icons are recomputed so the info icon can take the clear icon's
            // place.
            ivClose.setSafeOnClickListener {
                etMpCvv.clear()
                restoreHint()
                updateIconVisibility()
            }

            // Info taps are only forwarded; this view shows nothing itself.
            ivInfo.setOnClickListener {
                popupClickCallback?.invoke()
            }

            etMpCvv.setTextChangeListener { length ->
                updateIconVisibility()
            }

            // The icons are updated first because they depend on isFocused as well as on the text
            // length.
            etMpCvv.setOnFocusChangeListener { _, hasFocus ->
                etMpCvv.isCursorVisible = hasFocus
                updateIconVisibility()

                focusCallback?.invoke(hasFocus)

                if (hasFocus) {
                    etMpCvv.setSelection(etMpCvv.length)
                    restoreHint()

                    clBorder.background = context.resDrawable(R.drawable.bg_focused_edittext)

                    tvError.gone()
                } else {
                    etMpCvv.setSelection(0)
                    clBorder.background = context.resDrawable(R.drawable.bg_edittext)

                    if (etMpCvv.length > 0) {
                        restoreHint()
                    } else {
                        // When the field is empty and unfocused, the label fades out and its text
                        // moves into the field's own hint.
                        binding.tvHint.animate().alpha(0f).duration = 100
                        binding.etMpCvv.hint = binding.tvHint.text
                    }

                    validCallback?.invoke(isValid)
                    // This runs after bg_edittext is set, so an invalid CVV leaves blur with the
                    // error border.
                    setErrorVisible(!isValid)
                }
            }

            etMpCvv.setOnEditorActionListener { _, _, _ ->
                validCallback?.invoke(isValid)
                // Returning false leaves the editor action unconsumed.
                setErrorVisible(!isValid)

                return@setOnEditorActionListener false
            }
        }
    }

    private fun setInputHint(text: String) {
        binding.tvHint.text = text
        binding.etMpCvv.hint = text
    }

    /**
     * With "12" typed and focus held, the clear icon shows; if the same text is unfocused, or the
     * field is empty, the info icon shows instead.
     */
    fun updateIconVisibility() {
        if (binding.etMpCvv.length > 0 && binding.etMpCvv.isFocused) {
            binding.ivInfo.gone()
            binding.ivClose.visible()
        } else {
            binding.ivClose.gone()
            binding.ivInfo.visible()
        }
    }

    fun restoreHint() {
        binding.tvHint.animate().alpha(1f).duration = 100
        binding.etMpCvv.hint = null
    }

    val editText: MasterPassEditText
        get() = binding.etMpCvv

    val isValid: Boolean
        get() = binding.etMpCvv.length >= minLength

    fun loseFocus() {
        binding.etMpCvv.clearFocus()
        context.hideKeyboard(binding.etMpCvv)
    }

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        context.hideKeyboard(view)
        view.clearFocus()
        clearFocus()

        return true
    }

    /**
     * Public counterpart of the card-number rule: text-less errors stay hidden, and false leaves
     * the border untouched.
     */
    fun setErrorVisible(isVisible: Boolean) {
        binding.tvError.isVisible = isVisible && !binding.tvError.text.isNullOrEmpty()
        if (isVisible) {
            binding.clBorder.background = context.resDrawable(R.drawable.bg_error_edittext)
        }
    }
}
