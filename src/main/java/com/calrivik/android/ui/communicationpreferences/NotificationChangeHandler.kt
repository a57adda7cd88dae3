/*
 * Wraps each Boolean it receives in OnNotificationChange and forwards it to onEvent, so false
 * becomes OnNotificationChange(false).
 */
package com.calrivik.android.ui.communicationpreferences

class NotificationChangeHandler(
    private val onEvent: (CommunicationPreferencesEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onEvent(CommunicationPreferencesEvent.OnNotificationChange(value))
    }
}
