/*
 * Immutable snapshot of the screen that the view model replaces through copy: three switch values,
 * loading and dialog flags, the failure message, and the preference awaiting disable confirmation,
 * which is null when there is none.
 */
package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State

data class CommunicationPreferencesUiState(
    val isLoading: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val isEmailEnabled: Boolean = false,
    val isSmsEnabled: Boolean = false,
    val isNotificationEnabled: Boolean = false,
    val isShowFail: Boolean = false,
    val isShowSuccessDialog: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isShowChangePreferencesDialog: Boolean = false,
    val isShowEmailValidationDialog: Boolean = false,
    val preferencePendingDisable: PreferenceType? = null
) : State
