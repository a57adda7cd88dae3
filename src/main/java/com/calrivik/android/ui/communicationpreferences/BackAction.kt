/*
 * Adapts a no-argument callback into sending CommunicationPreferencesEvent.Back through onEvent.
 */
package com.calrivik.android.ui.communicationpreferences

private class BackAction(
    private val onEvent: (CommunicationPreferencesEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(CommunicationPreferencesEvent.Back)
    }
}
