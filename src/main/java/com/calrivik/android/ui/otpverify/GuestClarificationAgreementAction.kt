/*
 * Click callback that sends OnGuestClarificationAgreementClicked to the fragment's view model.
 */
package com.calrivik.android.ui.otpverify

class GuestClarificationAgreementAction(private val fragment: OtpVerifyFragment) : (String) -> Unit {
    /**
     * The string argument is ignored.
     */
    override fun invoke(it: String) {
        fragment.viewModel.setEvent(OtpVerifyEvent.OnGuestClarificationAgreementClicked)
    }
}
