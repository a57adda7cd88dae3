/*
 * Forwards a keep-shopping tap as OnlineSearchEvent.OnKeepShoppingClick.
 */
package com.calrivik.android.ui.compose.online.search

class KeepShoppingHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineSearchEvent.OnKeepShoppingClick)
    }
}
