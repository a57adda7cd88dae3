/*
 * Each invocation of this shared singleton returns A101OnlineEffect.isDeeplink.
 */
package com.calrivik.android.ui.compose.online

object IsDeeplinkLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.isDeeplink
    }
}
