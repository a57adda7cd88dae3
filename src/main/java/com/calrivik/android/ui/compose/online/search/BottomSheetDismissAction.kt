/*
 * Wraps onEvent as a no-argument function that sends OnlineSearchEvent.OnBottomSheetDismiss.
 */
package com.calrivik.android.ui.compose.online.search

internal class BottomSheetDismissAction(
    private val onEvent: (OnlineSearchEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(OnlineSearchEvent.OnBottomSheetDismiss)
}
