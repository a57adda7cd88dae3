/*
 * Collects the view model's effect flow and hands each effect to OnlineCouponsEffectCollector,
 * which turns it into one of three navigation callbacks.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

suspend fun collectEffectsJob(
    viewModel: OnlineCouponsScreenViewModel,
    onBack: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSignIn: () -> Unit
) {
    // The call suspends for as long as the flow keeps emitting.
    viewModel.effect.collect(
        OnlineCouponsEffectCollector(
            onBack = onBack,
            onNavigateHome = onNavigateHome,
            onNavigateSignIn = onNavigateSignIn
        )
    )
}
