/*
 * Shared function object; every invocation returns the Back screen effect, for use with setEffect.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

val backEffect = BackEffectLambda()

class BackEffectLambda : () -> KurbanStoreInformationScreenEffect {

    override fun invoke(): KurbanStoreInformationScreenEffect {
        return KurbanStoreInformationScreenEffect.Back
    }
}
