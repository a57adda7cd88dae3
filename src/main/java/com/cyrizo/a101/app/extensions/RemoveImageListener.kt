/*
 * Click handler that passes the remove-photo choice to the callback and then closes the bottom
 * sheet, so the callback runs while the dialog is still showing.
 */
package com.cyrizo.a101.app.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrizo.a101.app.utils.Constants

internal class RemoveImageListener(
    private val callback: (Constants.PhotoChooser) -> Unit,
    private val dialog: BottomSheetDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback(Constants.PhotoChooser.REMOVE_PHOTO)
        dialog.dismiss()
    }
}
