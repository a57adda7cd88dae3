package com.calrivik.android.ui.compose.online.order.previous

// Forwards the view model's effects to the navigation callbacks.
internal class EffectObserver(
    private val viewModel: OnlinePreviousOrdersViewModel,
    private val navigateBack: () -> Unit,
    private val navigateToDetail: (String) -> Unit
) {
    /**
     * Suspends while collecting effects, and returns only when the effect flow completes or
     * collection is cancelled.
     */
    suspend fun observe() {
        viewModel.effect.collect(EffectCollector(navigateBack, navigateToDetail))
    }
}
