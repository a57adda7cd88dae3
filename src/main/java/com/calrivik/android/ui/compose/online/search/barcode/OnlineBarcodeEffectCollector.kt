/*
 * Collects the view model's effect flow and hands each effect to an OnlineBarcodeEffectHandler
 * built from the given navigation callbacks.
 */
package com.calrivik.android.ui.compose.online.search.barcode

internal suspend fun OnlineBarcodeEffectCollector(
    viewModel: OnlineBarcodeViewModel,
    onBack: () -> Unit,
    onNavigateBackSearch: (String?) -> Unit,
    onEcomDetail: (String) -> Unit,
    onKapidaDetail: (String) -> Unit,
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.effect.collect(
        OnlineBarcodeEffectHandler(
            backAction = onBack,
            navigateBackSearchAction = onNavigateBackSearch,
            ecomDetailAction = onEcomDetail,
            kapidaDetailAction = onKapidaDetail
        )
    )
}
