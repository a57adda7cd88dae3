/*
 * Wraps an inflated layout into an expiry-date field whose input holds up to four characters,
 * month then two-digit year, which ExpiryDateTextWatcher corrects and formats on every edit. Each
 * edit resets the field to the focused look: error hidden, focused border, close icon and hint
 * shown. Losing focus applies the default or error border and reports the parsed month and year,
 * the validity and the focus change through the optional callbacks. Touching the container, hint
 * or error label, or any editor action, hides the keyboard and clears focus, which runs that
 * focus-loss path.
 */
package com.calrivik.android.ui.component

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.databinding.ComponentA101ExpityDateEditTextBinding
import unnamed.hideKeyboard

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnTouchListener {
    private val binding =
        ComponentA101ExpityDateEditTextBinding.inflate(LayoutInflater.from(context), this)
    val text: String get() = binding.etInput.text.toString().trim()
    /**
     * Counts characters only, and the watcher caps the input at four, so any full-length entry
     * counts as valid here.
     */
    val isValid: Boolean get() = binding.etInput.text?.length == 4

    /**
     * Receives month then year on focus loss, or (0, 0) when fewer than four characters were
     * entered.
     */
    var textCallback: ((Int, Int) -> Unit)? = null
    var validCallback: ((Boolean) -> Unit)? = null
    var focusCallback: ((isFocus: Boolean) -> Unit)? = null

    init {
        // These touches are consumed by onTouch, which drops focus from the input.
        binding.root.setOnTouchListener(this)
        binding.tvHint.setOnTouchListener(this)
        binding.tvError.setOnTouchListener(this)
        // CHANGING animates layout size changes of children, such as the error label appearing or
        // disappearing.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        binding.etInput.id = generateViewId()
        binding.tvHint.setText(context.resString(R.string.expiry_date))
        binding.etInput.transformationMethod = null
        binding.etInput.hint = context.resString(R.string.expiry_date_hint)
        binding.etInput.setHintTextColor(context.resColor(R.color.black))
        binding.ivClose.setSafeOnClickListener {
            binding.etInput.setText("")
        }
        // The lambda runs at the end of each watcher pass, after the watcher's own corrections and
        // slash span are applied.
        binding.etInput.addTextChangedListener(ExpiryDateTextWatcher {
            binding.tvError.visibility = View.GONE
            binding.clBorder.background =
                context.resDrawable(R.drawable.bg_focused_edittext)
            // The close icon is only ever shown here; it is hidden on focus loss.
            if (binding.etInput.hasFocus() || text.isNotEmpty()) {
                binding.ivClose.isVisible = true
            }
            showHint()
        },
        )
        binding.etInput.setOnFocusChangeListener { v, hasFocus ->
            binding.etInput.isCursorVisible = hasFocus
            focusCallback?.invoke(hasFocus)
            binding.etInput.setHintTextColor(
                context.resColor(
                    if (hasFocus) R.color.dark_gray else R.color.black,
                ),
            )
            if (hasFocus) {
                // Places the caret after the last character so typing continues the entry.
                binding.etInput.setSelection(text.length)
                showHint()
                binding.clBorder.background = context.resDrawable(R.drawable.bg_focused_edittext)
                if (text.isNotEmpty()) {
                    binding.ivClose.isVisible = true
                }
                binding.tvError.isVisible = false
            } else {
                binding.etInput.setSelection(0)
                binding.clBorder.background = context.resDrawable(R.drawable.bg_edittext)
                binding.ivClose.isVisible = false
                if (text.isNotEmpty()) {
                    showHint()
                } else {
                    binding.tvHint.animate().alpha(0F).setDuration(100)
                }
                // For example, input "0327" calls textCallback(3, 27).
                if (isValid) {
                    textCallback?.invoke(
                        binding.etInput.text?.subSequence(0, 2).toString().toInt(),
                        binding.etInput.text?.subSequence(2, 4).toString().toInt(),
                    )
                } else {
                    textCallback?.invoke(0, 0)
                }
                validCallback?.invoke(isValid)
                // Runs after the default border is set above, so an invalid value ends with the
                // error border.
                setErrorVisible(!isValid)
            }
        }

        // Every action, not only Done, hides the keyboard and clears focus, which triggers the
        // focus listener's loss branch; returning true consumes the action.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            context.hideKeyboard(v)
            v.clearFocus()
            true
        }
    }

    private fun setErrorVisible(isVisible: Boolean) {
        binding.tvError.apply {
            // Inside apply, text is the error label's own text, so the label appears only if it
            // holds a message, while the border still turns to the error drawable.
            visibility = if (isVisible && text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        if (isVisible) binding.clBorder.background =
            context.resDrawable(R.drawable.bg_error_edittext)
    }

    fun showHint() {
        binding.tvHint.animate().alpha(1F).setDuration(100)
    }

    /**
     * With "0327", MONTH gives 3 and YEAR gives 27; with fewer than four characters the result is
     * 0, and any parse failure is rethrown as IndexOutOfBoundsException carrying the current
     * length.
     */
    fun getMonthOrYear(monthOrYear: SelectMonthYear): Int {
        try {
            var returnMonthOrYear = 0
            val string = binding.etInput.text
            if (string != null && string.length > 3) {
                returnMonthOrYear = if (monthOrYear == SelectMonthYear.MONTH) {
                    string.subSequence(0, 2).toString().toInt()
                } else {
                    val array = string.subSequence(2, 4).toString()
                    array.toInt()
                }
            }
            return returnMonthOrYear
        } catch (e: Exception) {
            throw IndexOutOfBoundsException("Out of bounds for string of length : ${binding.etInput.text?.length} Exception Detail : $e")
        }
    }

    enum class SelectMonthYear {
        MONTH, YEAR,
    }

    fun loseFocus() {
        binding.etInput.clearFocus()
        context.hideKeyboard(binding.etInput)
    }

    /**
     * Returning true consumes the event so it goes no further after focus is cleared.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        context.hideKeyboard(v)
        v.clearFocus()
        clearFocus()
        return true
    }
}
