/*
 * Each invocation of this shared singleton returns A101OnlineEffect.NavigateToKapida.
 */
package com.calrivik.android.ui.compose.online

object NavigateToKapidaLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.NavigateToKapida
    }
}
