/*
 * Adapts an event callback into a no-argument action that reports the Back event.
 */
package com.calrivik.android.ui.compose.online.order.previous

internal class BackAction(private val onEvent: (OnlinePreviousOrdersEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlinePreviousOrdersEvent.Back)
    }
}
