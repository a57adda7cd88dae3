/*
 * Supplies A101HadiEffect.NavigateToKapida as a zero-argument function, shared through its
 * companion instance.
 */
package com.calrivik.android.ui.compose.a101hadi

class NavigateToKapidaEffectProvider : () -> Any {
    override fun invoke(): Any {
        return A101HadiEffect.NavigateToKapida
    }

    companion object {
        val instance = NavigateToKapidaEffectProvider()
    }
}
