/*
 * No-argument factory that yields the GoToBack effect whenever it is called.
 */
package com.calrivik.android.ui.communicationpreferences

object GoToBackEffectFactory : () -> CommunicationPreferencesEffect {

    override fun invoke(): CommunicationPreferencesEffect =
        CommunicationPreferencesEffect.GoToBack

}
