/*
 * Collects the view model's effect flow with the collector from effectCollector, built from the
 * same callbacks. The call stays suspended for as long as the collection runs.
 */
package com.calrivik.android.ui.compose.online.order.list

internal suspend fun collectEffects(
    viewModel: OnlineMyOrdersListViewModel,
    onBackAction: () -> Unit,
    onSignInAction: () -> Unit,
    onDetailAction: (String) -> Unit,
    onOnlineHomeAction: () -> Unit,
    onPreviousOrdersAction: () -> Unit,
    onBarcodeAction: () -> Unit
) {
    viewModel.effect.collect(
        effectCollector(
            onBackAction = onBackAction,
            onSignInAction = onSignInAction,
            onDetailAction = onDetailAction,
            onOnlineHomeAction = onOnlineHomeAction,
            onPreviousOrdersAction = onPreviousOrdersAction,
            onBarcodeAction = onBarcodeAction
        )
    )
}
