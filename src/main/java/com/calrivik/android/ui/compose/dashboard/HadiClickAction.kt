/*
 * A click callback that reports A101HadiClicked to the supplied handler on every invocation.
 */
package com.calrivik.android.ui.compose.dashboard

internal class HadiClickAction(
    private val onEvent: (DashboardEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent.invoke(DashboardEvent.A101HadiClicked)
    }
}
