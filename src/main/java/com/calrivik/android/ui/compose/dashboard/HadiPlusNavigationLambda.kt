/*
 * Object function that produces NavigateToA101HadiPlus with a null argument on each call.
 */
package com.calrivik.android.ui.compose.dashboard

internal object HadiPlusNavigationLambda : () -> DashboardEffect {
    override fun invoke() = DashboardEffect.NavigateToA101HadiPlus(null)
}
