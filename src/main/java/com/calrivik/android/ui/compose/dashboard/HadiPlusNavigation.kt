/*
 * Produces a NavigateToA101HadiPlus effect carrying the stored deep link URL on each call.
 */
package com.calrivik.android.ui.compose.dashboard

class HadiPlusNavigation(private val deepLinkUrl: String) : () -> DashboardEffect {
    override fun invoke(): DashboardEffect = DashboardEffect.NavigateToA101HadiPlus(deepLinkUrl)
}
