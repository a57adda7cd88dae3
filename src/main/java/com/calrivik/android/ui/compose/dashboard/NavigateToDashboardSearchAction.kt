/*
 * A no-argument function returning the NavigateToDashboardSearch effect, and since it holds no
 * state the companion keeps one shared instance.
 */
package com.calrivik.android.ui.compose.dashboard

class NavigateToDashboardSearchAction : () -> Any {
    override fun invoke(): Any {
        return DashboardEffect.NavigateToDashboardSearch
    }

    companion object {
        val instance = NavigateToDashboardSearchAction()
    }
}
