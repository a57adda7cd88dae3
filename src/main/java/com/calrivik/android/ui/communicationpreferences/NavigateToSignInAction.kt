/*
 * Adapts a no-argument click into the OnNavigateToSignIn event, delivered through onEvent.
 */
package com.calrivik.android.ui.communicationpreferences

class NavigateToSignInAction(
    private val onEvent: (CommunicationPreferencesEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(CommunicationPreferencesEvent.OnNavigateToSignIn)
    }
}
