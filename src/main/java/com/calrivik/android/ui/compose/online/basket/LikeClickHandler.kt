/*
 * Turns a product-id and liked-flag click into a like-click event. The event carries only the
 * product id and does not use the flag.
 */
package com.calrivik.android.ui.compose.online.basket

class LikeClickHandler(
    private val onEvent: (OnlineBasketEvent) -> Unit
) : Function2<String, Boolean, Unit> {
    override fun invoke(productId: String, isLiked: Boolean) {
        onEvent(OnlineBasketEvent.OnLikeClick(productId))
    }
}
