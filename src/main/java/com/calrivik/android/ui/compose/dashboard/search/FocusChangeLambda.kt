/*
 * Wraps each focus change flag in OnFocusTextField and forwards it to the callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

class FocusChangeLambda(
    private val callback: (DashboardSearchEvent) -> Unit,
) : (Boolean) -> Unit {
    override operator fun invoke(
        it: Boolean,
    ) {
        callback(DashboardSearchEvent.OnFocusTextField(it))
    }
}
