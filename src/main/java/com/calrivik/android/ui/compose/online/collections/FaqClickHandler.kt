package com.calrivik.android.ui.compose.online.collections

/**
 * Sıkça sorulan sorular tıklamasını olay olarak iletir.
 */
class FaqClickHandler(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : () -> Unit {
    /**
     * Turns a no-argument UI callback into the FAQ event.
     */
    override fun invoke() {
        onEvent(OnlineCollectionEvent.OnFaqClick)
    }
}
