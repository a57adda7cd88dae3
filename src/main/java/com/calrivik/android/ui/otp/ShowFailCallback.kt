/*
 * Runs when a failure dialog closes: clears the pin only after a wrong password, then reopens the
 * keyboard after the 100L delay given to handler.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.common.extensions.handler

class ShowFailCallback(
    private val effect: OtpEffect,
    private val fragment: OtpFragment
) : () -> Unit {
    override fun invoke() {
        // The cast fails unless a ShowFail effect was passed in.
        if ((effect as OtpEffect.ShowFail).isWrongPassword) {
            fragment.binding.pinView.clear()
        }
        // Reopen the keyboard shortly after the dialog closes
        handler(
            100L,
            OpenKeyboardAction(fragment, 0)
        )
    }

}
