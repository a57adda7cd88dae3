/*
 * Zero-argument click callback that forwards OnlineCollectionEvent.OnSortByClick to the event
 * handler on every invocation.
 */
package com.calrivik.android.ui.compose.online.collections

/**
 * Sıralama tıklamasını olay olarak iletir.
 */
class SortByClickHandler(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCollectionEvent.OnSortByClick)
    }
}
