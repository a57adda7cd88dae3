/*
 * Gathers the basket screen's effect callbacks. When launched, it collects the view model's effect
 * stream with a single OnlineBasketEffectCollector built from all of them. Every emitted effect
 * reaches that one collector.
 */
package com.calrivik.android.ui.compose.online.basket

class EffectCollectionLauncher(
    private val viewModel: OnlineBasketViewModel,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
    private val onLoading: () -> Unit,
    private val onEmpty: () -> Unit,
    private val onClose: () -> Unit,
    private val onLike: (String, String) -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onClick: () -> Unit,
    private val onAddToBasket: (String, String) -> Unit
) {
    /**
     * Suspends while collection runs. It returns only when the effect stream ends or the calling
     * coroutine is cancelled, so call it from a coroutine scoped to the screen.
     */
    suspend fun launch() {
        viewModel.effect.collect(
            OnlineBasketEffectCollector(
                onSuccess = onSuccess,
                onError = onError,
                onLoading = onLoading,
                onEmpty = onEmpty,
                onClose = onClose,
                onLike = onLike,
                onNavigate = onNavigate,
                onClick = onClick,
                onAddToBasket = onAddToBasket
            )
        )
    }
}
