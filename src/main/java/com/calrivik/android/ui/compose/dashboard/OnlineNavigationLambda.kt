/*
 * Object function that yields the NavigateToOnline dashboard effect on every invocation.
 */
package com.calrivik.android.ui.compose.dashboard

internal object OnlineNavigationLambda : () -> DashboardEffect {
    override fun invoke() = DashboardEffect.NavigateToOnline
}
