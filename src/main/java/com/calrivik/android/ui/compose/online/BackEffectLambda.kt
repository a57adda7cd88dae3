/*
 * Supplies A101OnlineEffect.Back on every call as a shared, argument-free factory.
 */
package com.calrivik.android.ui.compose.online

object BackEffectLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.Back
    }
}
