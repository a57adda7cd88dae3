/*
 * Dismisses the sheet when the back key is released and reports that key as handled. All other
 * keys, and the back key's press, are left to the dialog.
 */
package com.calrivik.android.ui.checkout

import android.content.DialogInterface
import android.view.KeyEvent

class TomPayKeyListener(
    val sheet: TomPayBottomSheet
) : DialogInterface.OnKeyListener {

    override fun onKey(
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Because only ACTION_UP is matched, the ACTION_DOWN that comes with the same back press
        // does not trigger a second dismiss.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
            sheet.dismiss()
            return true
        }
        return false
    }

}
