/*
 * Adapts a plain Kotlin function into a dismiss listener, ignoring which dialog fired.
 */
package com.cyrizo.a101.app.utils

import android.content.DialogInterface

class DialogDismissListener(private val onDismiss: () -> Unit): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onDismiss.invoke()
    }
}
