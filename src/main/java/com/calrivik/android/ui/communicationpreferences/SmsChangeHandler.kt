/*
 * Forwards each Boolean it receives to onEvent wrapped in OnSmsChange, for example
 * OnSmsChange(true).
 */
package com.calrivik.android.ui.communicationpreferences

class SmsChangeHandler(
    private val onEvent: (CommunicationPreferencesEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onEvent(CommunicationPreferencesEvent.OnSmsChange(value))
    }
}
