package com.calrivik.android.ui.compose.online.search

/**
 * Sends OnSortByClick each time it is invoked, taking no arguments.
 */
data class SortByClickForwarder(
    private val onEvent: (OnlineSearchEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineSearchEvent.OnSortByClick)
    }
}
