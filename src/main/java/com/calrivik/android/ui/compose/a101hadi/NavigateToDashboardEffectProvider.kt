/*
 * Supplies A101HadiEffect.NavigateToDashboard as a zero-argument function, shared through the
 * companion instance.
 */
package com.calrivik.android.ui.compose.a101hadi

class NavigateToDashboardEffectProvider : () -> Any {
    override fun invoke(): Any {
        return A101HadiEffect.NavigateToDashboard
    }

    companion object {
        val instance = NavigateToDashboardEffectProvider()
    }
}
