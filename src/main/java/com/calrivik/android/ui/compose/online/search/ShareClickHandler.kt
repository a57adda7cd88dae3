/*
 * Sends the share click event to the callback each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.search

internal class ShareClickHandler(private val callback: (OnlineSearchEvent) -> Unit) : () -> Unit {
    override operator fun invoke() {
        callback.invoke(OnlineSearchEvent.OnShareClick)
    }
}
