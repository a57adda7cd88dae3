/*
 * A compound input view that inflates a data-bound layout holding a title, an edit field, an error
 * text and an underline, and keeps their look in step with focus and validation. Binding adapters
 * in the companion object take the title, hint, type, lengths and messages from layout XML, and
 * setTextType sets the keyboard, filters and listeners for each EditTextType. When the field gains
 * focus the error display is cleared; when it loses focus setChangeBackground(NEXT) restores the
 * hint if the field is empty and calls setError to check emptiness, minimum length and email
 * format. Text edits pass the trimmed text to the registered listener and hide the error message.
 * initView runs in every constructor and must come first, because every setter touches the
 * lateinit binding.
 */
package com.cyrizo.a101.app.ui.common.components.edittext

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.adapters.TextViewBindingAdapter

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.isValidEmail
import com.cyrizo.a101.app.extensions.length
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.databinding.ComponentA101PlusEdittextBinding

import java.util.Locale

/**
 * Each constructor calls initView, so the layout is inflated into this RelativeLayout and the
 * listeners are attached before any setter can run.
 */
class A101PlusEditText : RelativeLayout {

    /**
     * Assigned only in initView or setDatabinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var databinding: ComponentA101PlusEdittextBinding
    /**
     * Read and written only through getSize/setSize; setTextSize writes the binding's size
     * variable instead.
     */
    private var size: Int = 14
    private var hasFocus: Boolean = false
    private var hasError: Boolean = false
    /**
     * When true, setError leaves an empty field unflagged.
     */
    private var hasOptionalError: Boolean = false
    private var editTextType: EditTextType = EditTextType.DEFAULT
    /**
     * Message shown when the trimmed text is empty.
     */
    private var emptyText: String = ""
    /**
     * Message shown when the trimmed text is shorter than minLength.
     */
    private var errorText: String = ""
    private var hintText: String? = ""
    /**
     * With the default 0 the minimum-length check never fires, because an empty field is handled
     * first; the XML adapter uses 2 when no value is bound.
     */
    private var minLength = 0
    /**
     * The text callback checks isInitialized before calling this; getChangedTextListener reads it
     * without that check.
     */
    private lateinit var changedTextListener: ((String) -> Unit)

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    fun setTitle(title: String?) {
        databinding.title = title
    }

    private fun setTitleVisibility(visibility: Boolean) {
        if (visibility) databinding.tvTitle.visible() else databinding.tvTitle.gone()
    }

    fun setTextSize(size: Float?) {
        databinding.size = size
    }

    fun setTextType(type: EditTextType) {
        editTextType = type
        when (editTextType) {
            EditTextType.PASSWORD -> {
                // The two flags occupy separate bits, so adding them gives the same value as
                // combining them with or.
                databinding.edtInput.inputType = InputType.TYPE_CLASS_TEXT +
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            EditTextType.PHONE -> {
                databinding.edtInput.apply {
                    // setRawInputType changes only the keyboard; the password variation asks for a
                    // numeric pad, and the transformation below keeps the digits visible.
                    this.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                    this.transformationMethod = NumericKeyBoardTransformationMethod()
                    // Formats the number as it is typed, using the grouping rules for the region
                    // code passed in.
                    val etTextWatcher = PhoneNumberFormattingTextWatcher("TR")
                    this.addTextChangedListener(etTextWatcher)
                    // The cap is 13 characters from API 26 upward and 12 below, counted over
                    // everything in the field, including characters the formatting watcher
                    // inserts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13)) else this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                }
            }
            EditTextType.ONLY_CHARACTERS -> {
                databinding.edtInput.apply {
                    // Only characters listed in the string resource are accepted; setRawInputType
                    // then picks the keyboard without replacing this key listener.
                    this.keyListener = DigitsKeyListener.getInstance(this@A101PlusEditText.context.resString(R.string.only_characters))
                    this.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                }
            }
            EditTextType.EMAIL ->
                databinding.edtInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            EditTextType.DATE -> {
                // A date field never takes focus, so the focus listener never validates it; its
                // text arrives through setText.
                databinding.edtInput.isFocusable = false
                databinding.edtInput.isClickable = false
            }
            else -> {
            }
        }
    }

    fun setTextChangedListener(changeTextListener: (String) -> Unit) {
        this.changedTextListener = changeTextListener
    }

    fun setInputLength(length: Int) {
        databinding.edtInput.length(length)
    }

    fun setHint(hintText: String?) {
        databinding.hintText = hintText
        this.hintText = hintText
    }

    fun setTextImeOption(status: Boolean?) {
        databinding.edtInput.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun setEmpty(empty: String?) {
        setEmptyText(empty!!)
    }

    fun setIsOptionalError(error: Boolean?) {
        error?.let {
            setOptionalError(error)
        }
    }

    fun setError(error: String?) {
        errorText = error!!
    }

    fun setClearFocus() {
        setChangeBackground(Status.NEXT)
    }

    fun setChangedTextListener(changedTextListener: (String) -> Unit) {
        this.changedTextListener = changedTextListener
    }

    /**
     * Marks the field as in error and shows the given message without running setError's checks;
     * the next text change calls resetError and hides it again.
     */
    fun setForceError(error: String?) {
        setError(true)
         setFocus(false)
         databinding.lineError.setBackgroundColor(this.resColor(R.color.error_color))
         databinding.errorText = error
     }
    fun initView(context: Context?) {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_a101_plus_edittext,
            this, true
        )
        // Gaining focus shows the title and clears the error display; losing focus restores the
        // hint when the field is empty and validates.
        databinding.edtInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setFocus(true)
                setChangeBackground(Status.FOCUS)
            } else {
                setFocus(false)
                setChangeBackground(Status.NEXT)
                setError()
            }
        }
        // Assigned to the binding's onTextChanged variable; each call passes the trimmed text to
        // the listener, if one is set, and clears the error message, so an error disappears as
        // soon as the user edits.
        databinding.onTextChanged = TextViewBindingAdapter.OnTextChanged { et, _, _, _ ->
            if (::changedTextListener.isInitialized) {
                changedTextListener(et.trim().toString())
            }
            resetError()
        }
        // For ONLY_CHARACTERS, capitalises the first letter of each word as it is typed.
        databinding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (editTextType == EditTextType.ONLY_CHARACTERS) {
                    // Typing "a" into an empty field gives "A" with the cursor at the end; setText
                    // runs this watcher again, but the text is now uppercase, so it stops.
                    if (text != text.uppercase(Locale.getDefault()) && text.length == 1) {
                        databinding.edtInput.setText(text.uppercase(Locale.getDefault()))
                        databinding.edtInput.setSelection(databinding.edtInput.text.toString().length)
                    } else if (text.length > 1 && text[text.length - 2] == ' ') {
                        val lastLetter = text.substring(text.length-1,text.length)
                        if(lastLetter != lastLetter.uppercase(Locale.getDefault())){
                            databinding.edtInput.setText(text.dropLast(1) + lastLetter.uppercase(Locale.getDefault()))
                            databinding.edtInput.setSelection(databinding.edtInput.text.toString().length)

                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }


    /**
     * Public variables get/set or is Methods
     */

    fun getSize() = size
    fun isFocus() = hasFocus
    fun isError() = hasError

    fun setOptionalError(value: Boolean) {
        databinding.isOptionalError = value
        this.hasOptionalError = value
    }

    fun isOptionalError() = hasOptionalError
    /**
     * Returns the empty-field message, not a Boolean.
     */
    fun isEmptyText(): String = emptyText
    /**
     * Writes the message into the binding's errorText straight away as well as storing it for
     * later validation.
     */
    fun setEmptyText(value: String) {
        databinding.errorText = value
        emptyText = value
    }

    fun setError(value: Boolean) {
        databinding.isError = value
        hasError = value
    }

    fun setFocus(value: Boolean) {
        databinding.isFocus = value
        hasFocus = value
    }

    fun setSize(value: Int) {
        size = value
    }

    fun getHintText(): String? = hintText

    fun setHintText(h: String?) {
        hintText = h
    }

    /**
     * Returns the minimum length used by setError.
     */
    fun isLength() = minLength

    fun setLength(value: Int) {
        minLength = value
    }

    fun getChangedTextListener(): ((String) -> Unit) = changedTextListener

    fun getEditTextType() = editTextType

    fun setEditTextType(value: EditTextType) {
        editTextType = value
    }

    fun isErrorText(): String = errorText

    fun setErrorText(value: String) {
        errorText = value
    }

    fun getDatabinding(): ComponentA101PlusEdittextBinding = databinding

    fun setDatabinding(value: ComponentA101PlusEdittextBinding) {
        databinding = value
    }

    /**
     * Returns the text untrimmed, unlike the text passed to the change listener.
     */
    fun getText() = databinding.edtInput.text.toString()

    /** The same text as getText/setText, for callers that assign it. */
    var text: String?
        @JvmName("getTextValue") get() = getText()
        @JvmName("setTextValue") set(value) = setText(value)

    /**
     * Null is ignored. Other values replace the text, show the title and go through the NEXT path,
     * which validates, so setting "" flags an empty error unless the optional flag is set.
     */
    fun setText(text: String?) {
        text?.let {
            databinding.edtInput.setText(text)
            setChangeBackground(Status.NEXT)
            databinding.tvTitle.visible()
        }
    }
    /**
     * Clears only the visible message and underline colour; hasError keeps its value.
     */
    fun resetError(){
        databinding.tvError.text = ""
        databinding.tvError.invisible()
        databinding.lineError.setBackgroundColor(this.resColor(R.color.turquoise))
    }

    /**
     * Checks run in order: empty, then shorter than minLength, then email format; only the first
     * failure is shown.
     */
    fun setError() {
        // The text is trimmed first, so "   " counts as length 0.
        val length = databinding.edtInput.text?.trim()?.length ?: 0
        when {
            length == 0 -> {
                // An optional field that is empty gets no error mark, but still loses its focus
                // flag.
                if (!hasOptionalError) { // Optional error is not present
                    setError(true)
                    databinding.lineError.setBackgroundColor(this.resColor(R.color.error_color))
                    databinding.errorText = emptyText
                }
                setFocus(false)
            }
            // With minLength 2, "a" reaches this branch and shows errorText.
            length < minLength -> {
                setError(true)
                setFocus(false)
                databinding.errorText = errorText
                databinding.lineError.setBackgroundColor((this.resColor(R.color.error_color)))
            }
            else -> {
                // The email format is checked only after the length checks pass.
                if (editTextType == EditTextType.EMAIL &&
                    !databinding.edtInput.text?.toString().isValidEmail
                ) {
                    setError(true)
                    setFocus(false)
                    databinding.errorText =
                        this.resString(R.string.a101plus_register_complete_email_error)
                    databinding.lineError.setBackgroundColor(this.resColor(R.color.error_color))
                    // Returning here keeps the red underline from being replaced with the normal
                    // line colour below.
                    return
                }
                setError(false)
                databinding.lineError.setBackgroundColor(this.resColor(R.color.line_color))
            }
        }
    }

    companion object {

        @BindingAdapter("setEditTextTitle")
        @JvmStatic
        fun setEdiTextTitle(view: A101PlusEditText?, title: String?) {
            view?.setTitle(title)
        }

        @BindingAdapter("setEditTextTitleVisibility")
        @JvmStatic
        fun setEditTextTitleVisibility(view: A101PlusEditText?, visibility: Boolean?) {
            view?.setTitleVisibility(visibility!!)
        }

        @BindingAdapter("setEditTextTextSize")
        @JvmStatic
        fun setEditTextTextSize(view: A101PlusEditText?, size: Float?) {
            // A null size falls back to 14f.
            view?.setTextSize(size ?: 14.0f)
        }

        @BindingAdapter("setEditTextType")
        @JvmStatic
        fun setEditTextType(view: A101PlusEditText?, type: EditTextType?) {
            type?.let {
                view?.setTextType(type)
            }
        }

        @BindingAdapter("setEditTextListener")
        @JvmStatic
        fun setEditTextListener(view: A101PlusEditText?, changeTextListener: (String) -> Unit) {
            view?.setTextChangedListener(changeTextListener)
        }

        @BindingAdapter("setEdittextMaxLength")
        @JvmStatic
        fun setEdittextMaxLength(view: A101PlusEditText?, length: Int) {
            view?.setInputLength(length)
        }

        @BindingAdapter("setEditTextHint")
        @JvmStatic
        fun setEditTextHint(view: A101PlusEditText?, hintText: String?) {
            view?.setHint(hintText)
        }

        @BindingAdapter("setEditTextImeOption")
        @JvmStatic
        fun setEditTextImeOption(view: A101PlusEditText?, imeOption: Boolean?) {
            view?.setTextImeOption(imeOption)
        }

        @BindingAdapter("setEditTextMinLength")
        @JvmStatic
        fun setEditTextMinLength(view: A101PlusEditText?, length: Int?) {
            // A null length falls back to 2.
            view?.setLength(length ?: 2)
        }

        @BindingAdapter("setEditTextEmpty")
        @JvmStatic
        fun setEditTextEmpty(view: A101PlusEditText?, empty: String?) {
            empty?.let {
                view?.setEmpty(empty)
            }
        }

        @BindingAdapter("setEditTextError")
        @JvmStatic
        fun setEditTextError(view: A101PlusEditText?, error: String?) {
            error?.let {
                view?.setError(error)
            }
        }

        @BindingAdapter("setEditTextOptionalError")
        @JvmStatic
        fun setEditTextOptionalError(view: A101PlusEditText?, error: Boolean?) {
            error?.let {
                view?.setIsOptionalError(error)
            }
        }
    }

    /**
     * Extends the password transformation but returns the text unchanged, so the digits stay
     * visible while the password input type selects a numeric keypad.
     */
    class NumericKeyBoardTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View?): CharSequence {
            return source
        }
    }

    private fun setChangeBackground(status: Status) {
        when (status) {
            Status.FOCUS -> {
                // The title is shown and the hint cleared only when a title is bound, so the two
                // are not shown together.
                databinding.title?.let {
                    databinding.tvTitle.visible()
                    databinding.edtInput.hint = ""
                }
                resetError()
            }
            Status.NEXT -> {
                databinding.edtInput.clearFocus()
                // The underline is reset to the normal line colour first; the setError call at the
                // end may turn it red again.
                databinding.lineError.setBackgroundColor(this.resColor(R.color.line_color))
                // An empty field hides the title and shows the stored hint again in its place.
                if (databinding.edtInput.text.isNullOrEmpty()) {
                    databinding.tvTitle.invisible()
                    databinding.edtInput.hint = hintText
                }
                setError()
            }
        }
    }

    enum class Status {
        NEXT, FOCUS
    }

    enum class EditTextType {
        EMAIL, PASSWORD, DEFAULT, DATE, PHONE, ONLY_CHARACTERS
    }
}
