/*
 * Wraps an event callback as a no-argument click handler that sends OnShareClick.
 */
package com.calrivik.android.ui.compose.online.product

class ShareClickAction(
    private val onClick: (OnlineProductDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick(OnlineProductDetailEvent.OnShareClick)
}
