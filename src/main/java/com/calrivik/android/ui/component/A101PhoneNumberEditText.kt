package com.calrivik.android.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.databinding.ComponentPhoneNumberEditTextBinding

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import timber.log.Timber

import unnamed.hideKeyboard
import unnamed.showKeyboard

@StabilityInferred(parameters = 0)
@SuppressLint("ClickableViewAccessibility")
class A101PhoneNumberEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * The field is forced to start with this prefix; the resource is filled with a single space.
     */
    private val defaultText = context.getString(R.string.phone_number_with_tr_code, " ")
    private val countryCode = "TR"
    private val binding = ComponentPhoneNumberEditTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Always false here, so afterTextChanged always takes the default validation path.
     */
    private val isFlavorPrerelease = false

    var listener: PhoneListener? = null

    /**
     * Only spaces and plus signs are removed; any other non-digit stays.
     */
    val text: String
        get() = binding.etInput.text.toString().replace(" ", "").replace("+", "")

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.A101PhoneNumberEditText)

        // Touches on the container, hint and error views drop focus and hide the keyboard.
        binding.root.setOnTouchListener(this)
        binding.tvHint.setOnTouchListener(this)
        binding.tvError.setOnTouchListener(this)

        try {
            binding.etInput.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimensionPixelSize(
                    0,
                    dpToPx(14)
                ).toFloat()
            )

            binding.etInput.inputType = InputType.TYPE_CLASS_PHONE
            styledAttrs.recycle()
        } catch (ex: Exception) {
            Timber.d(ex)
        }

        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) context.hideKeyboard(binding.etInput)
        }

        binding.etInput.setText(defaultText)
        // Index 4 is where the prefix checks and regrouping in afterTextChanged expect the number
        // to begin.
        binding.etInput.setSelection(4)

        binding.etInput.addTextChangedListener(object : TextWatcher {
            private var selectionFromEnd = 0
            private var isDeleting = false
            private var skipNextChange = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                selectionFromEnd = s.length - binding.etInput.selectionStart
                // A change that removes more characters than it inserts counts as deletion, and
                // regrouping is then skipped so removed spaces are not re-added.
                isDeleting = count > after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                if (isFlavorPrerelease) {
                    var tempNumber = binding.etInput.text.toString()
                    val phoneUtil = PhoneNumberUtil.createInstance(context)
                    var isValidPhoneNumber = false
                    try {
                        tempNumber = when {
                            // Some prefixes starting at index 4 are rewritten before parsing, so
                            // validity is checked on the substituted number.
                            tempNumber.regionMatches(4, "599", 0, 3) ->
                                tempNumber.replaceRange(4..6, "555")

                            tempNumber.regionMatches(4, "598", 0, 3) ->
                                tempNumber.replaceRange(4..6, "555")

                            tempNumber.regionMatches(4, "56", 0, 2) ->
                                tempNumber.replaceRange(4..5, "53")

                            tempNumber.regionMatches(4, "556", 0, 3) ->
                                tempNumber.replaceRange(4..6, "555")

                            else -> tempNumber
                        }

                        val phoneNumber =
                            phoneUtil.parse(tempNumber, countryCode)
                        isValidPhoneNumber = phoneUtil.isValidNumber(phoneNumber)
                    } catch (ex: NumberParseException) {
                        ex.printStackTrace()
                    }
                    validPhoneText(isValidPhoneNumber)
                } else
                    validPhoneText()
                // All non-digits are removed, and the first two digits belong to the fixed prefix,
                // so regrouping starts at index 2.
                val original = s.toString().replace("\\D".toRegex(), "")
                // An edit that breaks the prefix resets the field to the bare prefix and discards
                // the typed digits.
                if (!s.toString().startsWith(defaultText)) {
                    binding.etInput.apply {
                        setText(defaultText)
                        setSelection(4)
                    }
                }
                // The setText in editPhoneText re-enters this watcher synchronously; the flag lets
                // that nested call pass once without regrouping, then clears itself.
                if (!skipNextChange) {
                    when {
                        // After the two prefix digits, groups are 3, 3, 2, then the rest. For
                        // example, 12 digits give 3+3+2+2 and 9 digits give 3+3+1.
                        original.length >= 10 && !isDeleting -> editPhoneText(
                            original.substring(
                                2,
                                5
                            ),
                            original.substring(5, 8),
                            original.substring(8, 10),
                            original.substring(10)
                        )

                        original.length >= 8 && !isDeleting -> editPhoneText(
                            original.substring(
                                2,
                                5
                            ), original.substring(5, 8), original.substring(8)
                        )

                        original.length >= 5 && !isDeleting -> editPhoneText(
                            original.substring(2, 5),
                            original.substring(5)
                        )

                        original.length >= 3 && !isDeleting -> editPhoneText(original.substring(2))
                    }
                } else skipNextChange = false
            }

            fun editPhoneText(vararg textList: String) {
                // Must be set before setText, because setText fires afterTextChanged before
                // returning.
                skipNextChange = true
                val newPhoneText = StringBuilder()
                textList.forEach {
                    // Each group is preceded by a space, so the resource receives text like " 123
                    // 456".
                    newPhoneText.append(" $it")
                }
                binding.etInput.apply {
                    setText(context.getString(R.string.phone_number_with_tr_code, "$newPhoneText"))
                    val length = text?.length ?: 0
                    // Keep the cursor at the same distance from the end as before the edit
                    setSelection((length - selectionFromEnd).coerceIn(0, length))
                }
            }
        })

        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loseFocus()
                true
            } else {
                false
            }
        }
    }

    fun setTextChangedListener(listerPhoneListener: PhoneListener) {
        listener = listerPhoneListener
    }

    fun openKeyboard() {
        context.showKeyboard(binding.etInput)
    }

    fun loseFocus() {
        binding.etInput.clearFocus()
        context.hideKeyboard(binding.etInput)
    }

    fun setInputText(text: String) {
        binding.etInput.setText(text)
    }

    /**
     * Returning true consumes the event, so the touched view gets no further handling of it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        context.hideKeyboard(v)
        v.clearFocus()
        clearFocus()

        return true
    }

    /**
     * A non-null argument overrides the built-in check. When valid, the listener gets the
     * displayed text with spaces and plus sign; otherwise it gets null.
     */
    fun validPhoneText(preReleaseValidation: Boolean? = null) {
        val validationResult = preReleaseValidation ?: binding.etInput.isTextValidInternationalPhoneNumber()

        listener?.getPhoneText(if (validationResult) binding.etInput.text.toString() else null)
    }

    interface PhoneListener {
        fun getPhoneText(text: String?)
    }

    companion object
}
