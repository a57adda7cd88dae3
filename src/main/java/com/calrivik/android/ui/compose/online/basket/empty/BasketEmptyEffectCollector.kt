/*
 * Feeds the add-to-basket view model's effects into screen callbacks by wrapping those callbacks
 * in one AddToBasketEffectCollector.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

/**
 * Collects the add-to-basket effects of [viewModel] and hands them to the given callbacks.
 */
class BasketEmptyEffectCollector(
    private val viewModel: AddToBasketViewModel,
    private val onBack: () -> Unit,
    private val onShowMessage: suspend (String) -> Unit,
    private val onEvent: (AddToBasketEvent) -> Unit,
    private val onNavigate: (TopLevelDestination.Online, String?) -> Unit,
    private val onSnackbar: suspend (String) -> Unit,
) {
    /**
     * Suspends while collection runs, so launch it from a screen-scoped coroutine; the callbacks
     * are passed by position, so their order must match the collector's constructor.
     */
    suspend fun collectEffects() {
        viewModel.effect.collect(
            AddToBasketEffectCollector(
                onBack,
                onShowMessage,
                onEvent,
                onNavigate,
                onSnackbar,
            ),
        )
    }
}
