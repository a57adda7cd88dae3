/*
 * Combines a text field and an apply button into one promotion code entry component. Init reads
 * the styled attributes, installs a length filter followed by LetterFilter(2), and attaches a
 * watcher that enables the button and switches its background only once the input reaches
 * codeLength characters. Pressing the button hands the trimmed text to textCallback. Touching the
 * root view hides the keyboard and clears focus. The typed text survives recreation through
 * SavedState and is put back with setInputText.
 */
package com.calrivik.android.ui.component

import android.animation.LayoutTransition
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.databinding.ComponentA101PromotionCodeBinding
import com.calrivik.android.ui.addressdetail.LetterFilter
import unnamed.hideKeyboard

class A101PromotionCode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    internal val binding = ComponentA101PromotionCodeBinding.inflate(LayoutInflater.from(context), this)
    private val codeLength: Int
    var textCallback: ((String) -> Unit)? = null

    init {
        // Recycled in finally, so the TypedArray is released even if configuring a view throws.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.A101PromotionCode)
        try {
            binding.root.setOnTouchListener(this)
            // CHANGING makes the layout animate size changes of its children, not only additions
            // and removals.
            layoutTransition = LayoutTransition().also {
                it.enableTransitionType(LayoutTransition.CHANGING)
            }

            binding.etInput.id = View.generateViewId()
            // setMaxLength replaces the whole filter array, so it runs before LetterFilter is
            // appended; any later call of setMaxLength drops LetterFilter as well.
            setMaxLength(attributes.getInt(R.styleable.A101PromotionCode_android_maxLength, Int.MAX_VALUE))
            // Without the attribute the threshold is Int.MAX_VALUE, which no input length reaches,
            // so the button stays disabled.
            codeLength = attributes.getInt(R.styleable.A101PromotionCode_codeLength, Int.MAX_VALUE)
            binding.etInput.imeOptions = attributes.getInt(R.styleable.A101PromotionCode_android_imeOptions, 1)
            binding.etInput.maxLines = attributes.getInt(R.styleable.A101PromotionCode_android_maxLines, 1)
            binding.etInput.inputType = attributes.getInt(R.styleable.A101PromotionCode_android_inputType, 1)
            binding.etInput.onFocusChangeListener = FocusChangeListener(this, 2)
            binding.etInput.filters += LetterFilter(2)

            binding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Counts the raw text, spaces included, while getText trims. With codeLength
                    // 8, seven characters keep the button off and the eighth turns it on; deleting
                    // back below 8 turns it off again.
                    if ((s?.length ?: 0) >= codeLength) {
                        binding.btnApply.isEnabled = true
                        binding.btnApply.isClickable = true
                        binding.btnApply.background = context.resDrawable(R.drawable.bg_promotion_blue)
                    } else {
                        binding.btnApply.isEnabled = false
                        binding.btnApply.isClickable = false
                        binding.btnApply.background = context.resDrawable(R.drawable.bg_promotion_dark_gray)
                    }
                }
            })
            binding.btnApply.setSafeOnClickListener { textCallback?.invoke(getText()) }
            binding.etInput.setOnEditorActionListener(EditorActionListener(this, 3))
        } finally {
            attributes.recycle()
        }
    }

    private fun setEnable(isEnable: Boolean) {
        // Only false has an effect; true leaves the field's colour and enabled state unchanged.
        if (isEnable.not()) {
            binding.etInput.setTextColor(context.resColor(R.color.dark_gray))
            binding.etInput.isClickable = false
            binding.etInput.isEnabled = false
        }
    }

    fun getText(): String {
        return "${binding.etInput.text}".trim()
    }

    fun loseFocus() {
        binding.etInput.clearFocus()
        context.hideKeyboard(binding.etInput)
    }

    class SavedState : BaseSavedState {
        var text = ""

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads back the one string written by writeToParcel, turning null into an empty string.
         */
        constructor(source: Parcel) : super(source) {
            text = source.readString().orEmpty()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            /**
             * Exposed as a static field so the Parcelable framework can find the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Setting the text fires the watcher, so the apply button's state is recomputed for
            // the restored code.
            setInputText(state.text)
        } else
            super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // With no parent state nothing is wrapped, and the text is not saved.
        if (superState != null) {
            val savedState = SavedState(superState)
            savedState.text = getText()
            return savedState
        }
        return superState
    }

    /**
     * Returning true consumes the touch, so once the keyboard is dismissed the event goes no
     * further.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        context.hideKeyboard(v)
        v.clearFocus()
        clearFocus()
        return true
    }

    fun setInputText(text: String?) {
        binding.etInput.setText(text)
    }

    fun setMaxLength(maxLength: Int) {
        binding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}
