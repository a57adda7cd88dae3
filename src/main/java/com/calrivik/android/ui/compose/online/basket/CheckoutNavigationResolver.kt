/*
 * Picks the basket's checkout destination from the view model's current OTP requirement: checkout
 * directly, or the OTP screen.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.data.util.Session

internal class CheckoutNavigationResolver(private val viewModel: OnlineBasketViewModel) : () -> OnlineBasketEffect {

    override fun invoke(): OnlineBasketEffect {
        return if (!this.viewModel.currentState.isOtpRequired.orFalse()) {
            OnlineBasketEffect.NavigateToCheckout
        } else {
            // The session flag is set before the OTP effect is returned.
            Session.signInLaterIsActive = true
            OnlineBasketEffect.NavigateToOtp
        }
    }
}
