/*
 * Lists the user actions the communication preferences screen sends in: back and sign-in
 * navigation, dialog and modal dismissals, confirming a disable, email validation, consent and
 * clarification links, and per-channel changes.
 */
package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.ui.base.Event

sealed interface CommunicationPreferencesEvent : Event {

    data object Back : CommunicationPreferencesEvent

    data object OnNavigateToSignIn : CommunicationPreferencesEvent

    data object OnChangePreferencesDialogDismiss : CommunicationPreferencesEvent

    data object OnConfirmDisablePreference : CommunicationPreferencesEvent

    data object OnEmailValidationDialogDismiss : CommunicationPreferencesEvent

    data object EmailValidationClick : CommunicationPreferencesEvent

    data object OnSuccessModalDismiss : CommunicationPreferencesEvent

    /**
     * isTriggerBack is false unless the sender sets it, so a plain dismissal carries no request to
     * go back.
     */
    data class OnFailModalDismiss(
        val isTriggerBack: Boolean = false,
    ) : CommunicationPreferencesEvent

    data object OnOpenConsentClicked : CommunicationPreferencesEvent

    data object OnClarificationClicked : CommunicationPreferencesEvent

    /**
     * The email, SMS and notification events each carry the requested new on or off value for
     * their channel, not a toggle command.
     */
    data class OnEmailChange(val email: Boolean) : CommunicationPreferencesEvent

    data class OnSmsChange(val sms: Boolean) : CommunicationPreferencesEvent

    data class OnNotificationChange(val notification: Boolean) : CommunicationPreferencesEvent
}
