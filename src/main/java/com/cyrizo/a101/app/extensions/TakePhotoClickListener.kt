/*
 * Reports TAKE_PHOTO to the selection callback, then dismisses the bottom sheet; as a plain
 * function type it can serve directly as a click lambda.
 */
package com.cyrizo.a101.app.extensions

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrizo.a101.app.utils.Constants

class TakePhotoClickListener(private val selectionCallback: (Constants.PhotoChooser) -> Unit, private val sheet: BottomSheetDialog) :
    ((View) -> Unit) {
    override fun invoke(view: View) {
        selectionCallback.invoke(Constants.PhotoChooser.TAKE_PHOTO)
        sheet.dismiss()
    }
}
