/*
 * Defines the one-shot effects the communication preferences screen emits: go to sign-in, go back,
 * or open the in-app browser with optional content.
 */
package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.ui.base.Effect

sealed interface CommunicationPreferencesEffect : Effect{
    data object NavigateToSignIn : CommunicationPreferencesEffect

    data object GoToBack : CommunicationPreferencesEffect

    data class GoToInAppBrowser(val content: String? = null) : CommunicationPreferencesEffect
}
