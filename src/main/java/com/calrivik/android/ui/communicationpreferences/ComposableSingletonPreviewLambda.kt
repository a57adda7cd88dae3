/*
 * Two preview bodies render CommunicationPreferencesScreen with fixed, non-loading states. The
 * first is signed in, with email and notifications on and SMS off. The second is signed out. Their
 * events go to ignoreEvent and ignoreDefaultEvent.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.runtime.Composable

@Composable
internal fun LoggedInPreviewContent() {
    CommunicationPreferencesScreen(
        state = CommunicationPreferencesUiState(
            isLoading = false,
            isEmailEnabled = true,
            isSmsEnabled = false,
            isNotificationEnabled = true,
            isLoggedIn = true
        ),
        onEvent = ignoreEvent,
    )
}

@Composable
internal fun AnonymousPreviewContent() {
    // Only isLoading and isLoggedIn are set here, so the other flags keep the state class
    // defaults.
    CommunicationPreferencesScreen(
        state = CommunicationPreferencesUiState(isLoading = false, isLoggedIn = false),
        onEvent = ignoreDefaultEvent,
    )
}
