/*
 * Turns a checkbox callback into an OnOutOfStockCheckedChange event that carries the new checked
 * state.
 */
package com.calrivik.android.ui.compose.dashboard.search

class OutOfStockChangeLambda(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(DashboardSearchEvent.OnOutOfStockCheckedChange(isChecked))
    }
}
