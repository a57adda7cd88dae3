/*
 * Turns a no-argument click into an OnClearText event passed to the callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ClearTextLambda(
    private val callback: (DashboardSearchEvent) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        callback(DashboardSearchEvent.OnClearText)
    }
}
