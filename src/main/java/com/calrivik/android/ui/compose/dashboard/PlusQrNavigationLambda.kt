/*
 * Object function that yields the NavigateToPlusQr dashboard effect on every invocation.
 */
package com.calrivik.android.ui.compose.dashboard

internal object PlusQrNavigationLambda : () -> DashboardEffect {
    override fun invoke() = DashboardEffect.NavigateToPlusQr
}
