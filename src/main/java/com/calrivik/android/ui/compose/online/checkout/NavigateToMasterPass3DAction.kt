/*
 * Stateless producer that returns the NavigateToMasterPass3D effect on every call.
 */
package com.calrivik.android.ui.compose.online.checkout

class NavigateToMasterPass3DAction : () -> OnlineCheckoutEffect {
    override fun invoke(): OnlineCheckoutEffect = OnlineCheckoutEffect.NavigateToMasterPass3D
    companion object {
        /**
         * A shared instance, usable because the class holds no state.
         */
        val instance = NavigateToMasterPass3DAction()
    }
}
