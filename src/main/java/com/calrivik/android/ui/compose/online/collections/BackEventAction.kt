/*
 * Turns a no-argument callback into sending OnlineCollectionEvent.Back to the event handler.
 */
package com.calrivik.android.ui.compose.online.collections

public class BackEventAction(
    private val onEvent: (OnlineCollectionEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCollectionEvent.Back)
    }
}
