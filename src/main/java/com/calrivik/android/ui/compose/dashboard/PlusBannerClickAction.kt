/*
 * A click callback that sends FirebasePlusBannerClickEvent and then A101HadiClicked, so handlers
 * receive them in that order.
 */
package com.calrivik.android.ui.compose.dashboard

internal class PlusBannerClickAction(
    private val onEvent: (DashboardEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent.invoke(DashboardEvent.FirebasePlusBannerClickEvent)
        onEvent.invoke(DashboardEvent.A101HadiClicked)
    }
}
