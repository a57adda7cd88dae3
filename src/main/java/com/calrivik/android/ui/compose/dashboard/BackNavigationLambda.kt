/*
 * Object function that yields the Back dashboard effect each time it is invoked.
 */
package com.calrivik.android.ui.compose.dashboard

internal object BackNavigationLambda : () -> DashboardEffect {
    override fun invoke() = DashboardEffect.Back
}
