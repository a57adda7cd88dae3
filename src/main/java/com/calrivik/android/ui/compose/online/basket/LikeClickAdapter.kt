package com.calrivik.android.ui.compose.online.basket

class LikeClickAdapter(
    private val onLikeClicked: (OnlineBasketEvent.OnLikeClick) -> Unit
) : (String) -> Unit {
    /**
     * The product id is sent as the event's sku.
     */
    override fun invoke(productId: String) {
        onLikeClicked(
            OnlineBasketEvent.OnLikeClick(
                sku = productId
            )
        )
    }
}
