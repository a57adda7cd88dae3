/*
 * Sends the fixed OnFilterClick event to the wrapped handler each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.search

data class FilterClickForwarder(
    private val onEvent: (OnlineSearchEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineSearchEvent.OnFilterClick)
    }
}
