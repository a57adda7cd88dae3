/*
 * Wraps the given MasterPass edit text in an OTP verify event and passes it to the checkout event
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout

import cardtek.masterpass.attributes.MasterPassEditText

class MasterPassOtpVerifyAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function1<MasterPassEditText, Unit> {
    
    override fun invoke(editText: MasterPassEditText) {
        onEvent(OnlineCheckoutEvent.MasterPassOtpVerify(editText))
    }
}
