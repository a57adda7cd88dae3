/*
 * Routes each screen effect from a flow to a navigation callback, with Back, NavigateToOnlineHome
 * and NavigateToSignIn each calling their own callback.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import kotlinx.coroutines.flow.FlowCollector

class OnlineCouponsEffectCollector(
    private val onBack: () -> Unit,
    private val onNavigateHome: () -> Unit,
    private val onNavigateSignIn: () -> Unit
) : FlowCollector<OnlineCouponsScreenEffect> {

    override suspend fun emit(effect: OnlineCouponsScreenEffect) {
        // Effects are compared with equals, and any other effect value is ignored without error.
        if (effect == OnlineCouponsScreenEffect.Back) {
            onBack()
        } else if (effect == OnlineCouponsScreenEffect.NavigateToOnlineHome) {
            onNavigateHome()
        } else if (effect == OnlineCouponsScreenEffect.NavigateToSignIn) {
            onNavigateSignIn()
        }
    }
}
