/*
 * Routes each effect from the favorites view model to an OnlineFavoritesEffectCollector holding
 * the four navigation callbacks. The call suspends the caller until the effect stream ends or the
 * calling coroutine is cancelled.
 */
package com.calrivik.android.ui.compose.online.favorites

internal suspend fun OnlineFavoritesEffectCollector2(
    favoritesViewModel: OnlineFavoritesViewModel,
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnlineHome: () -> Unit,
    navigateToProductDetail: (String) -> Unit
) {
    favoritesViewModel.effect.collect(
        OnlineFavoritesEffectCollector(
            navigateBack,
            navigateToSignIn,
            navigateToOnlineHome,
            navigateToProductDetail
        )
    )
}
