/*
 * Turns a toggle's Boolean into an OnEmailChange carrying that value, so true becomes
 * OnEmailChange(true), and passes it to onEvent.
 */
package com.calrivik.android.ui.communicationpreferences

class EmailChangeHandler(
    private val onEvent: (CommunicationPreferencesEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onEvent(CommunicationPreferencesEvent.OnEmailChange(value))
    }
}
