/*
 * Supplies a stateless function that always yields the Back effect; backAction shares one
 * instance.
 */
package com.calrivik.android.ui.compose.online.kurban

class BackEffectFactory : () -> KurbanInformationScreenEffect {
    override fun invoke(): KurbanInformationScreenEffect = KurbanInformationScreenEffect.Back

    companion object {
        val backAction: () -> KurbanInformationScreenEffect = BackEffectFactory()
    }
}
