package com.calrivik.android.ui.compose.dashboard

/**
 * Singleton function object that always returns the near-by store navigation effect.
 */
object NearByStoreNavigationLambda : () -> DashboardEffect {
    override fun invoke(): DashboardEffect = DashboardEffect.NavigateToNearByStore
}
