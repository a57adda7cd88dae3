/*
 * Click callback that sends OnWithoutSignInClicked to the fragment's view model.
 */
package com.calrivik.android.ui.otpverify

class WithoutSignInClickAction(private val fragment: OtpVerifyFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(OtpVerifyEvent.OnWithoutSignInClicked)
    }
}
