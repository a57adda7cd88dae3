/*
 * Wraps an inflated EditText with a character counter, set up once from styled attributes when the
 * view is built. Typing flows through a TextWatcher that refreshes the counter and hands the
 * trimmed text to textCallback, while focus changes go to focusCallback. Touching the surrounding
 * layout, or a done or next editor action, clears focus and hides the keyboard. The text survives
 * recreation through SavedState, which parcels the trimmed text after the parent's state.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.databinding.ComponentA101TextAreaBinding
import unnamed.hideKeyboard

class A101TextArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    /**
     * Inflated with this layout as the parent, so the child views attach here.
     */
    internal val binding =
        ComponentA101TextAreaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shown as the counter's denominator; it stays Int.MAX_VALUE unless the styled attribute at
     * index 5 supplies a value.
     */
    private var maxLength: Int = Int.MAX_VALUE

    var textCallback: ((String) -> Unit)? = null
    var focusCallback: ((Boolean) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.A101TextArea).apply {
            try {
                // A touch the EditText does not take reaches the root and goes to onTouch, which
                // hides the keyboard and clears focus.
                binding.root.setOnTouchListener(this@A101TextArea)
                // A fresh id per instance keeps several text areas in one hierarchy from sharing
                // the EditText's id.
                binding.etInput.id = generateViewId()

                // The initial text is set before the TextWatcher below is attached, so it never
                // reaches textCallback; the updateCounter call after the limit is set refreshes
                // the counter for it instead.
                setInputText(getString(2))
                setHint(getString(3))
                binding.etInput.setHintTextColor(context.resColor(R.color.dark_gray))

                maxLength = getInt(5, Int.MAX_VALUE)
                setMaxLength(maxLength)
                updateCounter()

                // Defaults to five lines, and setting maxLines and setLines to the same value
                // fixes the box height at that many lines.
                val lines = getInt(4, 5)
                binding.etInput.maxLines = lines
                binding.etInput.setLines(lines)

                binding.etInput.setOnFocusChangeListener { _, focused ->
                    focusCallback?.invoke(focused)
                }

                binding.etInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, s2: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Runs on every edit, including setText calls made after init such as state
                    // restore, so textCallback sees programmatic changes too.
                    override fun afterTextChanged(s: Editable?) {
                        updateCounter()
                        textCallback?.invoke(text)
                    }
                })

                // Focus is cleared only on done or next, and returning false in both branches
                // leaves the EditText's own action handling to run as well.
                binding.etInput.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        loseFocus()
                        false
                    } else {
                        false
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    private fun setHint(hint: String?) {
        binding.etInput.hint = hint
    }

    // Karakter sayacını "mevcut/azami" biçiminde günceller
    fun updateCounter() {
        // Uses the trimmed text, so with a limit of 10 the input "  ab " shows 2/10 even though
        // the length filter counts all five characters.
        binding.tvCount.text = "${text.length}/$maxLength"
    }

    val text: String get() = binding.etInput.text.toString().trim()

    fun loseFocus() {
        binding.etInput.clearFocus()
        context.hideKeyboard(binding.etInput)
    }

    /**
     * Only a SavedState carries text, and any other state goes straight to the parent. Restoring
     * the text fires the TextWatcher, so the counter and textCallback update.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            setInputText(state.text)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // With no parent state nothing is saved, so the text is not kept either.
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState).apply { text = this@A101TextArea.text }
    }

    /**
     * Returning true consumes the touch, so it goes no further once the keyboard is hidden.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        context.hideKeyboard(v)
        v.clearFocus()
        clearFocus()
        return true
    }

    fun setInputText(value: String?) {
        binding.etInput.setText(value)
    }

    /**
     * Replaces any existing filters with a single length filter, which cuts edits past max
     * characters.
     */
    fun setMaxLength(max: Int) {
        binding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
    }

    class SavedState : BaseSavedState {
        var text: String = ""

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: the parent's fields first, then the text,
         * with a missing string read as empty.
         */
        constructor(source: Parcel) : super(source) {
            text = source.readString() ?: ""
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
