/*
 * A no-argument callback that sends the resend-MasterPass-OTP-code event to the checkout event
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class ResendOtpCodeAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function0<Unit> {
    override fun invoke(): Unit = onEvent(OnlineCheckoutEvent.MasterPassResendOtpCode)
}
