/*
 * Produces the NavigateToMasterPassOTP effect on every call. The class holds no state, so the
 * single companion instance can be shared.
 */
package com.calrivik.android.ui.compose.online.checkout

/**
 * Returns [OnlineCheckoutEffect.NavigateToMasterPassOTP].
 */
internal class MasterPassOtpNavigation : () -> OnlineCheckoutEffect {

    override fun invoke(): OnlineCheckoutEffect =
        OnlineCheckoutEffect.NavigateToMasterPassOTP

    internal companion object {

        internal val instance = MasterPassOtpNavigation()
    }
}
