/*
 * Turns a tap on a product id into an OnProductClick event sent through onEvent.
 */
package com.calrivik.android.ui.compose.online.product

class OnProductClickAction(
    val onEvent: (OnlineProductDetailEvent) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(productId: String) {
        // Sends the same fixed constant string as the favourite and basket actions.
        onEvent(
            OnlineProductDetailEvent.OnProductClick(
                productId,
                "7341fd60a7f40bf621c7f90b2585ecd7",
            )
        )
    }
}
