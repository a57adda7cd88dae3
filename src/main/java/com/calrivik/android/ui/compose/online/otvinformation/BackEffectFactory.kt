/*
 * Gives back the Back screen effect on each call.
 */
package com.calrivik.android.ui.compose.online.otvinformation

internal class BackEffectFactory : () -> OtvInformationScreenEffect {
    override fun invoke(): OtvInformationScreenEffect {
        return OtvInformationScreenEffect.Back
    }

    companion object {
        /**
         * One shared instance, since the factory holds no state.
         */
        val instance: BackEffectFactory = BackEffectFactory()
    }
}
