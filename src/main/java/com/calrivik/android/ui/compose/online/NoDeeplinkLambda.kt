package com.calrivik.android.ui.compose.online

/**
 * The only lambda here that yields noDeeplink; four others yield isDeeplink.
 */
object NoDeeplinkLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.noDeeplink
    }
}
