/*
 * No-argument factory that yields the NavigateToSignIn effect whenever it is called.
 */
package com.calrivik.android.ui.communicationpreferences

object NavigateToSignInEffectFactory : () -> CommunicationPreferencesEffect {

    override fun invoke(): CommunicationPreferencesEffect =
        CommunicationPreferencesEffect.NavigateToSignIn

}
