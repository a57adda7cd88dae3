/*
 * Produces a NavigateToOnlineProductDetail effect for the stored URL each time it is called.
 */
package com.calrivik.android.ui.compose.dashboard

class OnlineProductDetailNavigation(private val url: String) : () -> DashboardEffect {
    override fun invoke(): DashboardEffect =
        DashboardEffect.NavigateToOnlineProductDetail(url)
}
