/*
 * Wraps a MasterPassEditText card-number field in a bordered layout with a floating hint label, an
 * error label and a clear icon, and reports its state to the host through optional callbacks. The
 * field's card-type listener stores the first eight characters, and maskedNo pads them with
 * asterisks. installmentCallback gets that masked value when the field loses focus or fires an
 * editor action while isValid holds, and it gets null when the field cancels installments. Those
 * same two events run validation, which drives validCallback and the error styling. Focus changes
 * switch the border drawable, the cursor and how the hint is shown.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.ComponentMasterpassCardNumberBinding
import unnamed.hideKeyboard

class MasterPassCardNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    private val binding: ComponentMasterpassCardNumberBinding
    /**
     * Set only by the card-type listener and reset to null by cancelInstallment; while it is null,
     * maskedNo is null too, so no installment value can be produced.
     */
    private var first8Chars: String? = null

    /**
     * Every hook is called with ?., so a host may leave any of them unset.
     */
    var validCallback: ((Boolean) -> Unit)? = null
    var installmentCallback: ((String?) -> Unit)? = null
    var focusCallback: ((Boolean) -> Unit)? = null

    init {
        binding = ComponentMasterpassCardNumberBinding.inflate(LayoutInflater.from(context), this)
        with(binding) {
            // A generated id keeps several instances in one hierarchy from sharing the layout's
            // edit-text id.
            etMpNumber.id = View.generateViewId()

            // Taps on the background, hint or error label go to onTouch, which hides the keyboard
            // and drops focus.
            binding.root.setOnTouchListener(this@MasterPassCardNumber)
            tvHint.setOnTouchListener(this@MasterPassCardNumber)
            tvError.setOnTouchListener(this@MasterPassCardNumber)

            etMpNumber.transformationMethod = null // to display input as is

            etMpNumber.setHintTextColor(context.resColor(R.color.black))
            setInputError(context.resString(R.string.card_number_error))
            setInputHint(context.resString(R.string.card_number))

            // Clearing the field also brings the floating label back, because the inline hint
            // would otherwise stay hidden.
            ivClose.setSafeOnClickListener {
                etMpNumber.clear()
                restoreHint()
            }

            // The clear icon is visible only while the field holds at least one character.
            etMpNumber.setTextChangeListener { length ->
                if (length > 0) {
                    ivClose.visible()
                } else {
                    ivClose.gone()
                }
            }

            etMpNumber.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(context, hasFocus) }

            // Only cancelInstallment and getFirst8Chars affect state; the other two overrides
            // intentionally do nothing.
            etMpNumber.setCardTypeCallback(object : CardNumberTextListener {
                override fun getFirstChar(firstChar: Char) {
                }

                override fun cancelInstallment() {
                    first8Chars = null
                    installmentCallback?.invoke(null)
                }

                override fun getFirst8Chars(first8Chars: String?) {
                    this@MasterPassCardNumber.first8Chars = first8Chars
                }

                override fun getFirst6Chars(first6Chars: String?) {
                }
            })

            // The masked number goes out before validCallback. Returning false leaves the action
            // unconsumed, so the default IME handling still runs.
            etMpNumber.setOnEditorActionListener { _, _, _ ->
                if (isValid) {
                    installmentCallback?.invoke(maskedNo)
                }

                validCallback?.invoke(isValid)
                setErrorVisible(!isValid)

                return@setOnEditorActionListener false
            }
        }
    }

    private fun onFocusChanged(context: Context, hasFocus: Boolean) {
        binding.etMpNumber.isCursorVisible = hasFocus
        focusCallback?.invoke(hasFocus)

        if (hasFocus) {
            // Gaining focus puts the caret at the end of the text; losing focus moves it back to
            // position 0.
            binding.etMpNumber.setSelection(binding.etMpNumber.length)
            restoreHint()
            // Focus hides any shown error and swaps in the focused border; the close icon
            // reappears only if there is text.
            binding.clBorder.background = context.resDrawable(R.drawable.bg_focused_edittext)

            if (binding.etMpNumber.length > 0) {
                binding.ivClose.isVisible = true
            }

            binding.tvError.isVisible = false
        } else {
            binding.etMpNumber.setSelection(0)
            binding.clBorder.background = context.resDrawable(R.drawable.bg_edittext)
            binding.ivClose.isVisible = false
            if (binding.etMpNumber.length > 0) {
                restoreHint()
            } else {
                // When the field is unfocused and empty, the label fades out over 100 ms and its
                // text becomes the field's own hint, so the prompt sits inside the box.
                binding.tvHint.animate().alpha(0f).duration = 100
                binding.etMpNumber.hint = binding.tvHint.text
            }

            if (isValid) {
                installmentCallback?.invoke(maskedNo)
            }

            validCallback?.invoke(isValid)
            // This sets the error border after bg_edittext was applied above, so an invalid number
            // ends blur with the error look.
            setErrorVisible(!isValid)
        }
    }

    /**
     * The error label appears only when it has text. Passing false never resets the border, so
     * callers must set the normal drawable themselves.
     */
    private fun setErrorVisible(isVisible: Boolean) {
        binding.tvError.isVisible = isVisible && !binding.tvError.text.isNullOrEmpty()
        if (isVisible) {
            binding.clBorder.background = context.resDrawable(R.drawable.bg_error_edittext)
        }
    }

    private fun setInputError(text: String) {
        binding.tvError.text = text
    }

    private fun setInputHint(text: String) {
        binding.tvHint.text = text
        binding.etMpNumber.hint = text
    }

    /**
     * Floating-label mode: the label is fully opaque and the inline hint is removed so the two
     * never show together.
     */
    fun restoreHint() {
        binding.tvHint.animate().alpha(1f).duration = 100
        binding.etMpNumber.hint = null
    }

    val editText: MasterPassEditText
        get() = binding.etMpNumber

    val maskedNo: String?
        get() = first8Chars?.plus(if (binding.etMpNumber.length == 15) "*********" else "**********")

    val isValid: Boolean
        get() = binding.etMpNumber.validate()

    fun loseFocus() {
        binding.etMpNumber.clearFocus()
        context.hideKeyboard(binding.etMpNumber)
    }

    /**
     * Returning true consumes the touch, so the touched view gets no further handling beyond
     * hiding the keyboard and clearing focus here and on this layout.
     */
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        context.hideKeyboard(view)
        view.clearFocus()
        clearFocus()

        return true
    }
}
