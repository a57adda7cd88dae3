/*
 * Object function that yields the NavigateToKapida dashboard effect on every invocation.
 */
package com.calrivik.android.ui.compose.dashboard

internal object KapidaNavigationLambda : () -> DashboardEffect {
    override fun invoke() = DashboardEffect.NavigateToKapida
}
