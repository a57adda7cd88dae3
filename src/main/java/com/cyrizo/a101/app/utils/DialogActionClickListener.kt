/*
 * Acts as a click listener that both dismisses the dialog and runs the callback, with the type
 * choosing which happens first.
 */
package com.cyrizo.a101.app.utils

import android.app.Dialog
import android.view.View

// Types 4 and anything outside 0..8 run the listener before dismissing; the others dismiss first.
class DialogActionClickListener(
    private val dialog: Dialog,
    private val listener: () -> Unit,
    private val type: Int
): View.OnClickListener {

    /**
     * Takes the listener before the dialog and otherwise works exactly like the primary
     * constructor.
     */
    constructor(listener: () -> Unit, dialog: Dialog, type: Int) : this(dialog, listener, type)

    override fun onClick(v: View?) {
        when (type) {
            0, 1, 2, 3, 5, 6, 7, 8 -> {
                dialog.dismiss()
                listener()
            }
            else -> {
                listener()
                dialog.dismiss()
            }
        }
    }
}
