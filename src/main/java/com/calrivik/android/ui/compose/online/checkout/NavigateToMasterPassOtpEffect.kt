/*
 * An effect factory that returns the navigate-to-MasterPass-OTP effect. Its companion holds one
 * shared instance that callers reuse.
 */
package com.calrivik.android.ui.compose.online.checkout

class NavigateToMasterPassOtpEffect: Function0<OnlineCheckoutEffect> {
    override fun invoke(): OnlineCheckoutEffect =
        OnlineCheckoutEffect.NavigateToMasterPassOTP
    
    companion object {
        val instance: Function0<OnlineCheckoutEffect> = NavigateToMasterPassOtpEffect()
    }
}
