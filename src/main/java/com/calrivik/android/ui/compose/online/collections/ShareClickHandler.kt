/*
 * Zero-argument click callback that sends OnlineCollectionEvent.OnShareClick to the supplied event
 * handler.
 */
package com.calrivik.android.ui.compose.online.collections

/**
 * Paylaş tıklamasını olay olarak iletir.
 */
class ShareClickHandler(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCollectionEvent.OnShareClick)
    }
}
