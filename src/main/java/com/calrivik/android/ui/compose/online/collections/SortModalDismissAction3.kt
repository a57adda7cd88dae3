/*
 * Turns a no-argument dismiss callback into sending SortModalDismiss to the given event handler.
 */
package com.calrivik.android.ui.compose.online.collections

public class SortModalDismissAction3(
    private val onEvent: (OnlineCollectionEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCollectionEvent.SortModalDismiss)
    }
}
