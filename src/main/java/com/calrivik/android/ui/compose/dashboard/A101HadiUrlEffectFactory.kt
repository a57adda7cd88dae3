/*
 * Builds a NavigateToA101HadiUrl effect carrying the stored dynamicLink each time it is invoked.
 */
package com.calrivik.android.ui.compose.dashboard

class A101HadiUrlEffectFactory(private val dynamicLink: String) : () -> DashboardEffect {
    override fun invoke(): DashboardEffect =
        DashboardEffect.NavigateToA101HadiUrl(dynamicLink)
}
