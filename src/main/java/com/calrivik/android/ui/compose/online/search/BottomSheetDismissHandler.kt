/*
 * A no-argument callback that sends OnBottomSheetDismiss to the wrapped event handler on every
 * call.
 */
package com.calrivik.android.ui.compose.online.search

private class BottomSheetDismissHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineSearchEvent.OnBottomSheetDismiss)
    }
}
