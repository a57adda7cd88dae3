/*
 * Reacts to focus changes of several custom input views, using kind to pick the cast for target
 * and what to update. Most cases show the cursor only while the field is focused. They place the
 * cursor at the end of the text when focus is gained and back at the start when it is lost. The
 * search field also swaps its search icon and clear button. The search field and the text area
 * report changes through their focusCallback and textCallback properties.
 */
package com.calrivik.android.ui.component

import android.view.View
import android.widget.EditText
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.google.android.material.internal.ViewUtils

class FocusChangeListener(val target: Any, val kind: Int) :
    View.OnFocusChangeListener {

    /**
     * If target does not match kind, the cast throws ClassCastException.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val editText = target as A101CurrencyEditText
                editText.binding.etInput.isCursorVisible = hasFocus
                if (hasFocus) {
                    editText.binding.etInput.setSelection(editText.getText().length)
                } else {
                    editText.binding.etInput.setSelection(0)
                }
            }

            1 -> {
                val view = target as A101PinView
                // The dots are redrawn only while the pin input is focused, so losing focus
                // triggers no update.
                if (view.binding.etPin.isFocused()) {
                    view.updateDotBackgrounds()
                }
            }

            2 -> {
                val editText = target as A101PromotionCode
                editText.binding.etInput.isCursorVisible = hasFocus
                if (hasFocus) {
                    editText.binding.etInput.setSelection(editText.getText().length)
                } else {
                    editText.binding.etInput.setSelection(0)
                }
            }

            3 -> {
                val editText = target as A101SearchEditText
                editText.binding.etInput.isCursorVisible = hasFocus
                // focusCallback runs before the icon and close button change, and it gets the same
                // hasFocus value.
                editText.focusCallback?.invoke(hasFocus)
                if (hasFocus) {
                    editText.binding.etInput.setSelection(editText.getText().length)
                    editText.binding.ivIcon.gone()
                    // When focus is gained with empty text, the close button keeps whatever
                    // visibility it already had.
                    if (editText.getText().length > 0) {
                        editText.binding.ivClose.visible()
                        editText.binding.ivCloseBackground.visible()
                    }
                } else {
                    editText.binding.ivIcon.visible()
                    if (editText.getText().length > 0) {
                        editText.binding.ivClose.visible()
                    } else {
                        editText.binding.ivClose.gone()
                    }
                    // The close background is hidden on every focus loss, even when the close
                    // button stays visible for non-empty text.
                    editText.binding.ivCloseBackground.gone()
                    editText.binding.etInput.setSelection(0)
                }
            }

            4 -> {
                val editText = target as A101TextArea
                editText.binding.etInput.isCursorVisible = hasFocus
                editText.focusCallback?.invoke(hasFocus)
                if (hasFocus) {
                    editText.binding.etInput.setSelection(editText.text.length)
                } else {
                    editText.binding.etInput.setSelection(0)
                    // The text callback fires only on focus loss, after the cursor reset, so it
                    // gets the text each time editing of the field ends.
                    editText.textCallback?.invoke(editText.text)
                }
            }

            5 -> {
                // Hide the keyboard only when none of the grouped fields still has focus
                val editTextArray = target as Array<EditText>
                if (!editTextArray.any { it.hasFocus() }) {
                    ViewUtils.hideKeyboard(view, false)
                }
            }

            // Other kinds belong to fields that handle their own focus (the text field end icons
            // of the material library, the second app area's edit text).
            else -> {}
        }
    }
}
