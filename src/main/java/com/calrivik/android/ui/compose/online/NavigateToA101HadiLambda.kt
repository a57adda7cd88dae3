/*
 * Supplies A101OnlineEffect.NavigateToA101Hadi on every call as a shared factory.
 */
package com.calrivik.android.ui.compose.online

object NavigateToA101HadiLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.NavigateToA101Hadi
    }
}
