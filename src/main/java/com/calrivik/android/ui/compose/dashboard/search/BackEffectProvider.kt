/*
 * Supplies the Back search effect as a function value; the shared backAction instance returns it
 * on each call.
 */
package com.calrivik.android.ui.compose.dashboard.search

/**
 * Back action effect provider sınıfı
 */
internal class BackEffectProvider : () -> DashboardSearchEffect {
    override fun invoke(): DashboardSearchEffect {
        return DashboardSearchEffect.Back
    }
    
    companion object {
        internal val backAction = BackEffectProvider()
    }
}
