/*
 * Requests a TC ID for the first basket product's SKU, then dismisses the OTV-required dialog, in
 * that order.
 */
package com.calrivik.android.ui.compose.online.basket

class RequireTcIdAndDismissAction(
    private val state: OnlineBasketViewState,
    private val onEvent: (OnlineBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // An empty basket or a null SKU sends an empty string.
        val sku = state.productList.firstOrNull()?.sku ?: ""
        onEvent(OnlineBasketEvent.OnRequireTcIdClicked(sku))
        onEvent(OnlineBasketEvent.DismissOtvRequiredDialog)
    }
}
