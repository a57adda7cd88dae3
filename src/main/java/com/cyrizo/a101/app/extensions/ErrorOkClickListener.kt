/*
 * Click handler that marks a dismissal in a shared boolean holder, closes the bottom sheet and
 * only then runs the dismiss callback.
 */
package com.cyrizo.a101.app.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

internal class ErrorOkClickListener(
    private val dismissFlag: Ref.BooleanRef,
    private val dialog: BottomSheetDialog,
    private val onDismiss: () -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dismissFlag.element = true
        dialog.dismiss()
        onDismiss()
    }
}
