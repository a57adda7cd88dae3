/*
 * Builds a NavigateToKapidaProductDetail effect carrying the stored productId each time it is
 * invoked.
 */
package com.calrivik.android.ui.compose.dashboard

class KapidaProductDetailEffectFactory(private val productId: String) : () -> DashboardEffect {
    override fun invoke(): DashboardEffect =
        DashboardEffect.NavigateToKapidaProductDetail(productId)
}
