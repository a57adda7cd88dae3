/*
 * A no-argument callback that sends OnFailModalDismiss to the wrapped event handler on every call.
 */
package com.calrivik.android.ui.compose.online.search

private class FailModalDismissHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineSearchEvent.OnFailModalDismiss)
    }
}
