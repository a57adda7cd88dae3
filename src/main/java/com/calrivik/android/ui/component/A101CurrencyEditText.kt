/*
 * Turns typed digits into a Turkish lira amount held in minor units and formats it with a tr-TR
 * currency format. A TextWatcher keeps the field, `amount` and the apply button in step, so every
 * user edit, `setDefault` call or state restore goes through the same parse, cap and format path.
 * `defaultValue` is both the fallback for unparsable input and the upper bound on `amount`. Until
 * `setDefault` sets a positive bound, every entry is capped to 0 and the apply button stays
 * disabled. Tapping apply passes `amount / 100` to `textCallback`.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.databinding.ComponentA101CurrencyEditTextBinding
import unnamed.hideKeyboard
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class A101CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    private val currency = Currency.getInstance(Locale("tr", "TR"))
    private val numberFormat = NumberFormat.getCurrencyInstance(Locale("tr", "TR"))
    internal val binding: ComponentA101CurrencyEditTextBinding =
        ComponentA101CurrencyEditTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Receives the amount in major units (for example 1234.56) when the apply button is tapped.
     */
    var textCallback: ((Double) -> Unit)? = null
    /**
     * Last text this watcher wrote into the field; comparing against it stops the watcher from
     * re-handling its own output.
     */
    private var previousText: String = ""
    /**
     * Stored in minor units: 123456 means 1234.56.
     */
    private var amount: Double = 0.0
    private var defaultValue: Double = 0.0

    private val inputTextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Strips the currency symbol, commas and periods so only digits remain, then reads
            // them as minor units. Typing "6" after "₺123,45" gives "12345" + "6" = 123456, shown
            // as 1234.56. If nothing parses, for example after deleting everything, the value
            // falls back to `defaultValue`.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text: String = s.toString()
                if (text != previousText) {
                    // Detached while the field is rewritten; otherwise `setText` would fire this
                    // watcher again inside itself.
                    binding.etInput.removeTextChangedListener(this)
                    val priceStr: String = text.replace("[${currency.symbol},.]".toRegex(), "").replace("₺", "")
                    val price: Double = try {
                        priceStr.toDouble()
                    } catch (e: NumberFormatException) {
                        defaultValue
                    }
                    amount = price
                    // The amount is capped at the default value
                    val value = if (amount > defaultValue) {
                        amount = defaultValue
                        numberFormat.format(defaultValue / 100)
                    } else {
                        numberFormat.format(amount / 100)
                    }
                    previousText = value

                    binding.etInput.setText(value)
                    // Keeps the cursor at the end so further digits append.
                    binding.etInput.setSelection(value.length)
                    binding.etInput.addTextChangedListener(this)
                    updateButtonState()
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        }

    /**
     * `updateButtonState` runs before any input, so the button starts disabled because `amount` is
     * 0.
     */
    init {
        binding.root.setOnTouchListener(this)
        updateButtonState()

        binding.etInput.addTextChangedListener(inputTextWatcher)
        binding.etInput.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                context.hideKeyboard(view)
            }
        }
        binding.etInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                context.hideKeyboard(textView)
                textView.clearFocus()
            }
            false
        }

        // Divides by 100 to turn the stored minor units back into lira.
        binding.btnApply.setSafeOnClickListener {
            textCallback?.invoke(amount / 100)
        }
    }

    /**
     * Enabled state follows only whether `amount` is exactly zero. It is re-run by the watcher
     * after each reformat.
     */
    fun updateButtonState() {
        if (amount == 0.0) {
            binding.btnApply.isEnabled = false
            binding.btnApply.isClickable = false
            binding.btnApply.background = context.resDrawable(R.drawable.bg_promotion_dark_gray)
        } else {
            binding.btnApply.isEnabled = true
            binding.btnApply.isClickable = true
            binding.btnApply.background = context.resDrawable(R.drawable.bg_promotion_blue)
        }
    }

    fun getText(): String {
        return binding.etInput.text.toString().trim()
    }

    private fun setInputText(text: String?) {
        binding.etInput.setText(text)
    }

    /**
     * Restoring the text triggers the watcher, which re-derives `amount` and the button state from
     * the saved string.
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
        val superState = super.onSaveInstanceState()
        if (superState != null) {
            return SavedState(superState).apply {
                text = this@A101CurrencyEditText.getText()
            }
        }
        return superState
    }

    /**
     * Consumes touches on the background, dismissing the keyboard and clearing focus from the
     * field.
     */
    override fun onTouch(p0: View, p1: MotionEvent): Boolean {
        context.hideKeyboard(p0)
        p0.clearFocus()
        this@A101CurrencyEditText.clearFocus()
        return true
    }

    fun getDefault(): Double {
        return defaultValue
    }

    /**
     * Sets the bound before writing the text, so the watcher, which parses the formatted value
     * back into `amount`, does not cap it.
     */
    fun setDefault(value: Double) {
        defaultValue = value
        val formatted = numberFormat.format(value / 100)
        binding.etInput.setText(formatted)
        binding.etInput.setSelection(formatted.length)
    }

    /**
     * Persists only the displayed string. `amount` is rebuilt from it on restore.
     */
    class SavedState : BaseSavedState {
        var text: String = ""

        constructor(superState: Parcelable) : super(superState)
        constructor(source: Parcel) : super(source) {
            text = source.readString() ?: ""
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(`in`: Parcel): SavedState {
                        return SavedState(`in`)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
