/*
 * Sends OnlineSearchEvent.OnBottomSheetDismiss through onEvent, the same event
 * BottomSheetDismissAction sends.
 */
package com.calrivik.android.ui.compose.online.search

internal class BottomSheetDismissHandler2(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(OnlineSearchEvent.OnBottomSheetDismiss)
}
