/*
 * Sends a resend event to the fragment's view model for each click on the view it is attached to.
 */
package com.calrivik.android.ui.otpverify

import android.view.View

internal class ResendClickListener(
    private val fragment: OtpVerifyFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.viewModel.setEvent(OtpVerifyEvent.OnReSendClicked)
    }
}
