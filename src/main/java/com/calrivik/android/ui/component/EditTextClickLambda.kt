package com.calrivik.android.ui.component

import android.view.View

class EditTextClickLambda(
    private val editText: A101EditText,
    private val kind: Int
) : Function1<View, Unit> {
    /**
     * Clears the input or invokes the valid button callback, depending on [kind].
     *
     * @param view the clicked view.
     */
    override fun invoke(view: View) {
        // kind 0 clears the input; any other kind calls validButtonClickCallback and does nothing
        // when it is null.
        when (kind) {
            0 -> editText.binding.etInput.setText(null)
            else -> editText.validButtonClickCallback?.invoke()
        }
    }
}
