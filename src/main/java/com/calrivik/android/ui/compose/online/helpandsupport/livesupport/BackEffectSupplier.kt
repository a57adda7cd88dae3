/*
 * Supplies the Back effect; the private constructor leaves the companion instance as the only way
 * to get one.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

internal class BackEffectSupplier private constructor() : () -> LiveSupportScreenEffect {
    override fun invoke(): LiveSupportScreenEffect = LiveSupportScreenEffect.Back

    companion object {
        val INSTANCE = BackEffectSupplier()
    }
}
