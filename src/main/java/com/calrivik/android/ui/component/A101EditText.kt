/*
 * Text input that wraps a bordered EditText with a floating hint label, a clear icon, error text
 * and an optional email-verification area. The init block reads styled attributes once, applies
 * them through the private setters and wires the focus, text and editor listeners. The focus
 * listener and the text watcher share the visual state. They swap the border drawable, the hint,
 * the typeface and the clear icon depending on whether the field has focus and whether it has
 * text. Callers observe the field through `textCallback`, `focusCallback` and
 * `validButtonClickCallback`. The email area is driven by `isEmailButtonVisible` and `emailValid`,
 * both applied together by `updateEmailValidViews`.
 */
package com.calrivik.android.ui.component

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.databinding.ComponentA101EditTextBinding
import com.calrivik.android.ui.addressdetail.LetterFilter
import unnamed.hideKeyboard

class A101EditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    internal val binding: ComponentA101EditTextBinding =
        ComponentA101EditTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Exposes the inner field to callers after init assigns it.
     */
    var textInputEditText: AppCompatEditText? = null

    var textCallback: ((String) -> Unit)? = null

    /**
     * A distinct JVM name is needed because this function would otherwise clash with the
     * property's generated setter of the same signature.
     */
    @JvmName("assignTextCallback")
    fun setTextCallback(callback: (String) -> Unit) { textCallback = callback }
    var focusCallback: ((Boolean) -> Unit)? = null
    /**
     * Chooses between the tick icon and the verify button in `updateEmailValidViews`.
     */
    private var emailValid = false
    var validButtonClickCallback: (() -> Unit)? = null
    private var isEmailButtonVisible = false

    init {
        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.A101EditText)
        try {
            binding.root.setOnTouchListener(this)
            binding.tvHint.setOnTouchListener(this)
            binding.tvError.setOnTouchListener(this)

            // Animates size changes, such as the error text appearing or disappearing.
            layoutTransition = LayoutTransition()
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            // Gives each instance's inner field its own id, so several instances in one layout do
            // not share the inflated id.
            binding.etInput.id = View.generateViewId()

            textInputEditText = binding.etInput

            setInputText(styledAttr.getString(2))
            setInputError(styledAttr.getString(9))
            isEmailButtonVisible = styledAttr.getBoolean(11, false)
            // `setMaxLength` replaces the whole filter array, so it must run before the letter
            // filter is appended below. The default `Int.MAX_VALUE` leaves length unbounded.
            setMaxLength(styledAttr.getInt(5, Int.MAX_VALUE))

            val onlyText = styledAttr.getBoolean(8, false)
            if (onlyText) {
                binding.etInput.filters = binding.etInput.filters.plus(LetterFilter(1))
            }

            setInputHint(styledAttr.getString(3))
            binding.etInput.setHintTextColor(
                context.resColor(R.color.black)
            )

            setEnable(styledAttr.getBoolean(0, true))
            binding.etInput.imeOptions = styledAttr.getInt(
                7,
                EditorInfo.IME_ACTION_NONE
            )
            // The resource id is only applied when one was given, because 0 means no id.
            if (styledAttr.getResourceId(1, 0) != 0) {
                binding.etInput.nextFocusDownId = styledAttr.getResourceId(
                    1,
                    0
                )
            }
            binding.etInput.maxLines = styledAttr.getInt(4, 1)
            binding.etInput.inputType = styledAttr.getInt(
                6,
                InputType.TYPE_CLASS_TEXT
            )
            val textWatcherEnabled = styledAttr.getBoolean(12, false)
            binding.etInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Non-empty text gets the regular font and, while focused, the clear icon.
                    // When unfocused, the hint label is restored instead. Empty text gets the
                    // medium font with no clear icon. `textCallback` fires only when the
                    // watcher-enabled attribute is true; otherwise callers must read `getText()`
                    // themselves.
                    override fun afterTextChanged(s: Editable?) {
                        if (getText().isNotEmpty()) {
                            ResourcesCompat.getFont(context, R.font.tt_fors_regular).also {
                                binding.etInput.typeface = it
                            }
                            if (binding.etInput.isFocused) {
                                binding.ivClose.visible()
                            } else {
                                resetHint()
                            }
                        } else {
                            ResourcesCompat.getFont(context, R.font.tt_fors_medium).also {
                                binding.etInput.typeface = it
                            }
                            binding.ivClose.gone()
                        }
                        if (textWatcherEnabled) {
                            textCallback?.invoke(getText())
                        }
                    }
                }
            )

            // Focus picks the active or passive border and fades the label when the field is
            // empty. It clears the inline hint while focused and puts the label's text back as the
            // hint on blur. `focusCallback` runs last, after the views are updated.
            binding.etInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && getText().isNotEmpty()) {
                    binding.ivClose.visible()
                } else {
                    binding.ivClose.gone()
                }
                if (hasFocus && getText().isEmpty()) {
                    binding.tvHint.animate().alpha(0.5f).setDuration(100)
                }
                binding.clBorder.background = context.resDrawable(if (hasFocus) R.drawable.bg_active_edittext else R.drawable.bg_passive_edittext)
                binding.etInput.hint = if (hasFocus) null else binding.tvHint.text
                focusCallback?.invoke(hasFocus)
            }
            binding.ivClose.setSafeOnClickListener {
                // Clearing to null runs the text watcher, which hides the icon and switches to the
                // medium font.
                setInputText(null)
            }
            binding.etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loseFocus()
                }
                // Returns false so the editor still performs its default action, such as moving to
                // the next field.
                false
            }

            binding.tvVerifyEmail.setSafeOnClickListener {
                validButtonClickCallback?.invoke()
            }

            val creditCardMask = styledAttr.getBoolean(10, false)
            if (creditCardMask) {
                binding.etInput.addTextChangedListener(CreditCardFormattingTextWatcher())
            }
        } finally {
            styledAttr.recycle()
        }
    }

    /**
     * Only a false value changes anything. A true value leaves the field in its inflated enabled
     * state.
     */
    private fun setEnable(isEnable: Boolean) {
        if (!isEnable) {
            binding.tvHint.setTextColor(context.resColor(R.color.dark_gray))
            binding.etInput.setTextColor(context.resColor(R.color.dark_gray))
            binding.etInput.isClickable = false
            binding.etInput.isEnabled = false
        }
    }

    private fun setInputError(text: String?) {
        binding.tvError.text = text
    }

    /**
     * The label's content description gets a suffix so that screen readers can tell it apart from
     * the field.
     */
    private fun setInputHint(text: String?) {
        binding.tvHint.text = text
        binding.tvHint.contentDescription = text?.let { it + " Metni" }
        binding.etInput.hint = text
        binding.etInput.contentDescription = text
    }

    /**
     * An `InputFilter.LengthFilter` in a one-element array; any filters set earlier are dropped.
     */
    private fun setMaxLength(maxLength: Int) {
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(maxLength)
        binding.etInput.filters = fArray.requireNoNulls()
    }

    fun setEmailValidArea(emailValidArea: Boolean) {
        emailValid = emailValidArea
        updateEmailValidViews()
    }

    /**
     * Outer area visibility follows `isEmailButtonVisible`. Inside it, exactly one of the tick or
     * the verify button shows.
     */
    fun updateEmailValidViews() {
        binding.rlEmailValid.visibleIf(isEmailButtonVisible)
        binding.ivTick.visibleIf(emailValid)
        binding.tvVerifyEmail.visibleIf(!emailValid)
    }

    /**
     * Restores full label opacity and removes the inline hint, so only the label shows the hint
     * text.
     */
    fun resetHint() {
        binding.tvHint.apply {
            animate().alpha(1F).setDuration(100)
        }
        binding.etInput.hint = null
    }

    fun setInputText(text: String?) {
        binding.etInput.setText(text)
    }

    /**
     * Trimmed, so input made only of spaces counts as empty in the watcher and focus checks.
     */
    fun getText(): String {
        return binding.etInput.text.toString().trim()
    }

    /**
     * Error text shows only when requested and non-empty. Passing false hides the text but leaves
     * the border unchanged until the next focus change redraws it.
     */
    fun setInputVisible(isVisible: Boolean) {
        binding.tvError.visibility = if (isVisible && !binding.tvError.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.clBorder.background = context.resDrawable(R.drawable.bg_error_edittext)

        }

    }

    fun loseFocus() {
        binding.etInput.clearFocus()
        context.hideKeyboard(binding.etInput)
    }

    /**
     * Consumes touches on the background, label and error views, clearing focus and dismissing the
     * keyboard instead of focusing the field.
     */
    override fun onTouch(p0: View, p1: MotionEvent): Boolean {
        context.hideKeyboard(p0)
        p0.clearFocus()
        this@A101EditText.clearFocus()
        return true
    }

    fun setIsEmailButtonVisible(isEmailButton: Boolean) {
        isEmailButtonVisible = isEmailButton
        updateEmailValidViews()
    }
}
