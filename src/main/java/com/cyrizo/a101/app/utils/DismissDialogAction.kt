/*
 * A view action that only dismisses its dialog, ignoring the view.
 */
package com.cyrizo.a101.app.utils

import android.app.Dialog
import android.view.View

class DismissDialogAction(val dialog: Dialog): (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
