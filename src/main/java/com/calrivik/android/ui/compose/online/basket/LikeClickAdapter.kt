package com.calrivik.android.ui.compose.online.basket

class LikeClickAdapter(
    private val onLikeClicked: (OnlineBasketEvent.OnLikeClick) -> Unit
) : (String) -> Unit {
    /**
     * The product id is sent as the event's productId.
     */
    override fun invoke(productId: String) {
        onLikeClicked(
            OnlineBasketEvent.OnLikeClick(
                productId = productId
            )
        )
    }
}
