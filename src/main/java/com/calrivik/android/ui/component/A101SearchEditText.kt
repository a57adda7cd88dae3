/*
 * Wraps an input field in a search bar that reports typed text through textCallback with a 300 ms
 * debounce. Optional barcode and clear icons show or hide according to the text and focus. The
 * init block reads styleable attributes, then wires a TextWatcher, a focus listener, an
 * editor-action listener and click handlers onto the inner field, and every callback is a nullable
 * lambda the host assigns. The main-thread handler and searchRunnable are shared between the
 * watcher and the delayed search, and a queued search fires only if the field is still focused.
 * Trimmed text is saved and restored through the nested SavedState, and touching the root drops
 * focus and hides the keyboard.
 */
package com.calrivik.android.ui.component

import android.content.Context
import android.os.Handler
import android.os.Looper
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
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.databinding.ComponentA101SearchEditTextBinding
import unnamed.hideKeyboard
import unnamed.showKeyboard

class A101SearchEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    internal val binding =
        ComponentA101SearchEditTextBinding.inflate(LayoutInflater.from(context), this)
    /**
     * A main-looper handler makes the delayed search run on the UI thread, where the field is
     * read.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Focus is checked again when the runnable runs, so a search queued before the field lost
     * focus is dropped.
     */
    private val searchRunnable = Runnable {
        if (binding.etInput.isFocused) {
            textCallback?.invoke(getText())
        }
    }
    var focusCallback: ((Boolean) -> Unit)? = null
    var textCallback: ((String) -> Unit)? = null
    var searchClicked: ((String) -> Unit)? = null
    var barcodeCallback: (() -> Unit)? = null
    /**
     * Set once at inflation from attribute index 7; every later change to the barcode icon's
     * visibility depends on it.
     */
    private var barcodeEnabled = false
    var a101TextInputEditText: A101TextInputEditText? = null

    init {
        setPadding(16.dpToPx(), 0, 0, 0)
        binding.root.setOnTouchListener(this)
        // A fresh id keeps the inner field's id distinct when several of these bars appear in one
        // hierarchy.
        binding.etInput.id = generateViewId()
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.A101SearchEditText)
        try {
            setInputText(attributeArray.getString(1))
            setInputHint(attributeArray.getString(2))
            // The default of Int.MAX_VALUE leaves the length in practice unlimited.
            setMaxLength(attributeArray.getInt(4, Int.MAX_VALUE))
            // 0 is getResourceId's fallback for an absent attribute, so in that case the field
            // keeps its own next-focus setting.
            if (attributeArray.getResourceId(0, 0) != 0) {
                binding.etInput.nextFocusDownId = attributeArray.getResourceId(0, 0)
            }
            barcodeEnabled = attributeArray.getBoolean(7, false)
            binding.etInput.maxLines = attributeArray.getInt(3, 1)
            binding.etInput.inputType = attributeArray.getInt(5, 1)
            binding.ivBarcode.visibleIf(barcodeEnabled)
            binding.ivBarcode.setSafeOnClickListener { barcodeCallback?.invoke() }

            binding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Debounce the search once at least two characters are typed.
                    handler.removeCallbacks(searchRunnable)
                    // Cancelling the pending run before reposting means only the last edit within
                    // 300 ms triggers a search: typing a, b and c quickly gives one call with abc.
                    // The length check counts the untrimmed text, while the callback receives the
                    // trimmed text.
                    if ((p0?.length ?: 0) >= 2) {
                        if (binding.etInput.isFocused) {
                            handler.postDelayed(searchRunnable, 300)
                        }
                    } else {
                        // Below two characters, the empty string is sent at once, with no delay
                        // and no focus check; clear() also ends up here.
                        textCallback?.invoke("")
                    }
                    // The barcode icon shows only while the field is empty; a hidden close icon
                    // still takes up its space.
                    binding.ivBarcode.visibleIf(getText().isEmpty() && barcodeEnabled)
                    binding.ivClose.visibleInvisibleIf(
                        getText().isNotEmpty() && binding.etInput.isFocused
                    )
                }

            })
            // When focus is lost, both icons are removed from the layout, unlike the space-keeping
            // hidden state used while typing.
            binding.etInput.setOnFocusChangeListener { _, hasFocus ->
                focusCallback?.invoke(hasFocus)
                if (hasFocus) {
                    binding.ivBarcode.visibleIf(barcodeEnabled)
                    binding.ivClose.visibleInvisibleIf(getText().isNotEmpty())
                } else {
                    binding.ivBarcode.gone()
                    binding.ivClose.gone()
                }
            }
            binding.etInput.setOnEditorActionListener(EditorActionListener(this, 4))
            // Clearing runs the watcher with empty text, which sends the empty string to
            // textCallback.
            binding.ivClose.setSafeOnClickListener {
                clear()
            }
            binding.ivCloseBackground.setSafeOnClickListener {
                clear()
            }

            // Gives callers direct access to the inner field.
            a101TextInputEditText = binding.etInput
            binding.root.background = context.resDrawable(R.drawable.bg_edittext)
        } finally {
            attributeArray.recycle()
        }
    }

    fun clear() {
        binding.etInput.setText(null)
    }

    /**
     * The text is trimmed, so input made only of spaces reads as empty.
     */
    fun getText(): String = binding.etInput.text.toString().trim()

    fun setFocus() {
        binding.etInput.requestFocus()
        // Focus is requested first so that the keyboard opens for the field.
        context.showKeyboard(binding.etInput)
    }

    fun loseFocus() {
        binding.etInput.clearFocus()
        context.hideKeyboard(binding.etInput)
    }

    fun setIconGone() {
        binding.ivIcon.gone()
    }

    fun setInputHint(text: String?) {
        binding.etInput.hint = text
    }

    fun setInputText(text: String?) {
        binding.etInput.setText(text)
    }

    /**
     * Replaces the whole filter array, which drops any filters set earlier.
     */
    fun setMaxLength(maxLength: Int) {
        val filterArray: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.etInput.filters = filterArray
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let {
            SavedState(it).apply {
                // The saved text is trimmed, so leading and trailing spaces are lost when the view
                // is recreated.
                this.text = this@A101SearchEditText.getText()
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Setting the text runs the watcher: two or more characters queue a search only while
            // the field is focused, and shorter text sends the empty string at once.
            setInputText(state.text)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Returning true consumes the touch; the touched view and this layout both lose focus, and the
     * keyboard is hidden.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        context.hideKeyboard(v)
        v.clearFocus()
        this.clearFocus()
        return true
    }

    class SavedState : BaseSavedState {
        var text: String = ""

        constructor(source: Parcelable) : super(source)
        constructor(source: Parcel) : super(source) {
            // A null string read from the parcel is restored as an empty string.
            text = source.readString().orEmpty()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel) = SavedState(source)
                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }
}
