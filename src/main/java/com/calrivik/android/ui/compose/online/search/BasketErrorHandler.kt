/*
 * A no-argument function that returns the sign-in navigation effect, reused through one static
 * instance.
 */
package com.calrivik.android.ui.compose.online.search

internal class BasketErrorHandler : () -> Any {
    override fun invoke(): Any {
        return OnlineSearchEffect.NavigateToSignIn
    }

    companion object {
        @JvmField
        val INSTANCE = BasketErrorHandler()
    }
}
