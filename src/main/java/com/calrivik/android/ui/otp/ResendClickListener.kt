/*
 * Forwards a click on the resend view to the fragment's view model as a ReSendOtpClicked event.
 */
package com.calrivik.android.ui.otp

import android.view.View

class ResendClickListener(
    private val fragment: OtpFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(OtpEvent.ReSendOtpClicked)
    }

}
