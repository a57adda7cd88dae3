/*
 * Sends the bottom-sheet dismiss event to the event callback when invoked.
 */
package com.calrivik.android.ui.compose.dashboard.search

class BottomSheetDismissHandler2(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DashboardSearchEvent.OnBottomSheetDismiss)
    }
}
