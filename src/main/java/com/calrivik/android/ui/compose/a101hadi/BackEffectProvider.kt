/*
 * Supplies A101HadiEffect.Back as a zero-argument function, shared through the companion instance.
 */
package com.calrivik.android.ui.compose.a101hadi

class BackEffectProvider : () -> Any {
    override fun invoke(): Any {
        return A101HadiEffect.Back
    }

    companion object {
        val instance = BackEffectProvider()
    }
}
