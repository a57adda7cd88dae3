/*
 * A view action that runs the callback, then dismisses the dialog, ignoring the view.
 */
package com.cyrizo.a101.app.utils

import android.app.Dialog
import android.view.View

class DialogCallbackAndDismissAction(val callback: () -> Unit, val dialog: Dialog): (View) -> Unit {
    override fun invoke(view: View) {
        callback()
        dialog.dismiss()
    }
}
