/*
 * Supplies A101HadiEffect.NavigateToLogin as a zero-argument function, shared through its
 * companion instance.
 */
package com.calrivik.android.ui.compose.a101hadi

class NavigateToLoginEffectProvider : () -> Any {
    override fun invoke(): Any {
        return A101HadiEffect.NavigateToLogin
    }

    companion object {
        val instance = NavigateToLoginEffectProvider()
    }
}
