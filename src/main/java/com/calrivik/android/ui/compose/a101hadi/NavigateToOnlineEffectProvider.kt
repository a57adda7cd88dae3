/*
 * Supplies A101HadiEffect.NavigateToOnline as a zero-argument function, shared through its
 * companion instance.
 */
package com.calrivik.android.ui.compose.a101hadi

class NavigateToOnlineEffectProvider : () -> Any {
    override fun invoke(): Any {
        return A101HadiEffect.NavigateToOnline
    }

    companion object {
        val instance = NavigateToOnlineEffectProvider()
    }
}
