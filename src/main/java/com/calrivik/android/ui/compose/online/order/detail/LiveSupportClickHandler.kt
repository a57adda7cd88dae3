/*
 * Adapts the event callback to a no-argument click lambda that always sends OnLiveSupportClicked.
 */
package com.calrivik.android.ui.compose.online.order.detail

class LiveSupportClickHandler(
    private val onLiveSupportClicked: (OnlineOrderDetailEvent.OnLiveSupportClicked) -> Unit
) : () -> Unit {
    override fun invoke() {
        onLiveSupportClicked(OnlineOrderDetailEvent.OnLiveSupportClicked)
    }
}
