/*
 * Shows a blocking loading dialog that neither the back key nor outside taps can close.
 */
package com.cyrizo.a101.app.ui.common.components.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.cyrizo.a101.R

class A101PlusLottieProgressDialog(context: Context) : Dialog(context, R.style.LottieProgressDialog) {

    /**
     * onCreate runs on the first show, so the cancel flags are in place before the dialog appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_a101_plus_lottieprogress)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Each override checks isShowing, so repeated show, cancel or dismiss calls do nothing instead
     * of repeating the base action.
     */
    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }

    override fun cancel() {
        if (isShowing) {
            super.cancel()
        }
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }
}
