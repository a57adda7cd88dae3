/*
 * Shared singleton factory whose every call returns A101OnlineEffect.isDeeplink.
 */
package com.calrivik.android.ui.compose.online

object DeeplinkCheckLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.isDeeplink
    }
}
