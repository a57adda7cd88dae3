package com.calrivik.android.ui.compose.online.favorites

/**
 * Suspends until the effect flow completes or the calling coroutine is cancelled. Each effect is
 * routed to one of the four callbacks.
 */
internal suspend fun OnlineFavoritesEffectCollector2(
    favoritesViewModel: OnlineFavoritesViewModel,
    onSignInClick: () -> Unit,
    onFailModalDismiss: () -> Unit,
    onSuccessIntent: () -> Unit,
    onFavoritesListChanged: (List<Any?>) -> Unit
) {
    favoritesViewModel.effect.collect(
        OnlineFavoritesEffectCollector(
            onSignInClick,
            onFailModalDismiss,
            onSuccessIntent,
            onFavoritesListChanged
        )
    )
}
