/*
 * Zero-argument click callback that forwards OnlineCollectionEvent.OnFilterClick to the supplied
 * event handler each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.collections

/**
 * Filtre tıklamasını olay olarak iletir.
 */
class FilterClickHandler(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCollectionEvent.OnFilterClick)
    }
}
