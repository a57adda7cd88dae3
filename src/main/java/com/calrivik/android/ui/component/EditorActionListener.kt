/*
 * Handles the keyboard action of an input field. Kind picks the field type that the layout is cast
 * to, and an enter, back, done or search-style action makes that field give up focus. Cases 1 and
 * 5 also move focus to the field named as the next one down, and case 4 can start a search. Every
 * branch returns true, so the editor treats the action as consumed and skips its own default
 * handling.
 */
package com.calrivik.android.ui.component

import android.view.KeyEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.common.extensions.getActivityContext
import unnamed.hideKeyboard

// Key codes: 66 = ENTER, 4 = BACK. Action ids: 1 = NONE, 3 = SEARCH, 5 = NEXT, 6 = DONE.
class EditorActionListener(val layout: ConstraintLayout, val kind: Int) :
    TextView.OnEditorActionListener {

    /**
     * If the layout's type does not match kind, the cast throws ClassCastException. When event is
     * null, each keyCode test is false, so only actionId decides.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val textInputLayout = layout as A101CurrencyEditText
                // This case clears focus on the inner input and hides the keyboard itself instead
                // of calling loseFocus. Action ids 1 and 3 leave focus as it is here.
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6) {
                    textInputLayout.binding.etInput.clearFocus()
                    textInputLayout.context.hideKeyboard(textInputLayout.binding.etInput)
                }
                return true
            }

            1 -> {
                val text = layout as A101EditText
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 1 || actionId == 3) {
                    text.loseFocus()
                }
                // Next looks up nextFocusDownId across the whole activity. If no view has that id,
                // nextView is null and focus stays where it is.
                if (actionId == 5) {
                    val nextView = text.context.getActivityContext().findViewById<A101EditText>(
                        text.binding.etInput.nextFocusDownId
                    )
                    nextView?.binding?.etInput?.requestFocus()
                }
                return true
            }

            2 -> {
                val editText = layout as A101PhoneNumberEditText
                // Unlike the other field kinds, action id 1 does not clear focus here.
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 3) {
                    editText.loseFocus()
                }
                return true
            }

            3 -> {
                val editText = layout as A101PromotionCode
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 1 || actionId == 3) {
                    editText.loseFocus()
                }
                return true
            }

            4 -> {
                val editText = layout as A101SearchEditText
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 1 || actionId == 3) {
                    editText.loseFocus()
                    // The search callback runs only for text of at least 2 characters. For
                    // example, two letters start a search, while one letter only drops focus.
                    if (editText.getText().length >= 2) {
                        editText.searchClicked?.invoke(editText.getText())
                    }
                }
                return true
            }

            5 -> {
                val editText = layout as A101TextArea
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 1 || actionId == 3) {
                    editText.loseFocus()
                }
                if (actionId == 5) {
                    val nextView = editText.context.getActivityContext()
                        .findViewById<A101TextArea>(editText.binding.etInput.nextFocusDownId)
                    nextView?.binding?.etInput?.requestFocus()
                }
                return true
            }

            6 -> {
                val editText = layout as ExpiryDateEditText
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 1 || actionId == 3) {
                    editText.loseFocus()
                }
                return true
            }

            7 -> {
                val editText = layout as MasterPassCardNumber
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 1 || actionId == 3) {
                    editText.loseFocus()
                }
                return true
            }

            else -> {
                // Any kind outside 0 to 7, including negative values, lands here and is treated as
                // the CVV field.
                val editText = layout as MasterPassCvv
                if ((event?.keyCode == 66 || event?.keyCode == 4) || actionId == 6 || actionId == 1 || actionId == 3) {
                    editText.loseFocus()
                }
                return true
            }
        }
    }
}
