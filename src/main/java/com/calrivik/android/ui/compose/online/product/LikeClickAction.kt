/*
 * Adapts an event callback into a no-argument click handler that sends OnLikeClick.
 */
package com.calrivik.android.ui.compose.online.product

class LikeClickAction(
    private val onClick: (OnlineProductDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick(OnlineProductDetailEvent.OnLikeClick)
}
