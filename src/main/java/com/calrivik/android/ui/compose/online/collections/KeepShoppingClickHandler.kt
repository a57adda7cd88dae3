package com.calrivik.android.ui.compose.online.collections

/**
 * Alışverişe devam tıklamasını olay olarak iletir.
 */
class KeepShoppingClickHandler(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : () -> Unit {
    /**
     * Turns a no-argument UI callback into the keep-shopping event.
     */
    override fun invoke() {
        onEvent(OnlineCollectionEvent.onKeepShoppingClick)
    }
}
