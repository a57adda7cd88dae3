/*
 * Argument-free singleton that always yields the A101OnlineEffect.isDeeplink effect.
 */
package com.calrivik.android.ui.compose.online

object DeeplinkStateLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.isDeeplink
    }
}
