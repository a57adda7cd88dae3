/*
 * Forwards the tapped image position to onEvent as an OnProductImageClick event.
 */
package com.calrivik.android.ui.compose.online.product

class OnProductImageClickAction(
    val onEvent: (OnlineProductDetailEvent) -> Unit,
) : Function1<Int, Unit> {
    /**
     * idx is passed on unchecked, so any range check falls to the event's handler.
     */
    override fun invoke(idx: Int) {
        onEvent(OnlineProductDetailEvent.OnProductImageClick(idx))
    }
}
