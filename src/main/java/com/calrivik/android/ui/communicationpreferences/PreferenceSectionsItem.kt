/*
 * Builds one list item holding three toggles for email, SMS and notification, separated by
 * dividers with 10 dp vertical padding. Each toggle takes its checked value from the UI state and
 * sends changes through its own handler built around the shared callback. The handlers are
 * remembered per callback, so recomposition keeps them stable.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider

/**
 * State is captured when the lambda is built, so checked values change only when the caller
 * rebuilds the item with new state.
 */
fun PreferenceSectionsItem(
    state: CommunicationPreferencesUiState,
    onPreferenceChange: (CommunicationPreferencesEvent) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val emailTitle = stringResource(R.string.email)
    val emailDescription = stringResource(R.string.email_pref_desc)
    val emailEnabled = state.isEmailEnabled
    val emailChange = remember(onPreferenceChange) {
        // Keyed on onPreferenceChange, the handler is rebuilt only when that callback changes;
        // without the key, a new callback would never reach it.
        EmailChangeHandler(onPreferenceChange)
    }
    PreferencesSection(onToggle = emailChange, title = emailTitle, description = emailDescription, checked = emailEnabled)
    A101Divider(modifier = Modifier.padding(vertical = 10.dp))
    val smsTitle = stringResource(R.string.sms)
    val smsDescription = stringResource(R.string.sms_pref_desc)
    val smsEnabled = state.isSmsEnabled
    val smsChange = remember(onPreferenceChange) {
        // Same keying as the email handler, for SMS changes.
        SmsChangeHandler(onPreferenceChange)
    }
    PreferencesSection(onToggle = smsChange, title = smsTitle, description = smsDescription, checked = smsEnabled)
    A101Divider(modifier = Modifier.padding(vertical = 10.dp))
    val notificationTitle = stringResource(R.string.notification)
    val notificationDescription = stringResource(R.string.notification_pref_desc)
    val notificationEnabled = state.isNotificationEnabled
    val notificationChange = remember(onPreferenceChange) {
        // Same keying again, so all three handlers are replaced together when the callback
        // changes.
        NotificationChangeHandler(onPreferenceChange)
    }
    PreferencesSection(onToggle = notificationChange, title = notificationTitle, description = notificationDescription, checked = notificationEnabled)
}
