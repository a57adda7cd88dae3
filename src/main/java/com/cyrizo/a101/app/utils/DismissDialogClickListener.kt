/*
 * Click listener that dismisses its dialog on any click, ignoring the clicked view.
 */
package com.cyrizo.a101.app.utils

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
