/*
 * Turns a favourite toggle for a product into an OnlineProductDetailEvent sent through onEvent.
 */
package com.calrivik.android.ui.compose.online.product

class OnFavoriteClickAction(
    val onEvent: (OnlineProductDetailEvent) -> Unit,
) : Function2<String, Boolean, Unit> {
    override fun invoke(
        productId: String,
        isFavorite: Boolean,
    ) {
        // The third argument is a fixed constant string, identical for every tap.
        onEvent(
            OnlineProductDetailEvent.OnFavoriteClick(
                productId,
                isFavorite,
                "7341fd60a7f40bf621c7f90b2585ecd7",
            )
        )
    }
}
