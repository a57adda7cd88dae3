/*
 * Holds the state-change helpers the communication preferences view model calls while handling
 * events. Each helper passes a copy-based update to setState, so it changes only the fields it
 * names and keeps the rest of the state.
 */
package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.data.util.Session

/**
 * startLoading, showLoading, showLoadingState and setLoading each set only isLoading to true, and
 * none of the helpers here sets it back to false.
 */
internal fun CommunicationPreferencesViewModel.startLoading() {
    setState { copy(isLoading = true) }
}

internal fun CommunicationPreferencesViewModel.hideDialogs() {
    // Clears the message too, so a stale error cannot reappear when the next dialog opens.
    setState { copy(friendlyMessage = null, isShowEmailValidationDialog = false) }
}

internal fun CommunicationPreferencesViewModel.hideSuccessModal() {
    setState { copy(friendlyMessage = null, isShowSuccessDialog = false) }
}

internal fun CommunicationPreferencesViewModel.showLoading() {
    setState { copy(isLoading = true) }
}

internal fun CommunicationPreferencesViewModel.showLoadingState() {
    setState { copy(isLoading = true) }
}

/**
 * Copies Session.isLoggedIn at call time, so later session changes reach the state only when this
 * runs again.
 */
internal fun CommunicationPreferencesViewModel.sessionSynced() {
    setState { copy(isLoggedIn = Session.isLoggedIn) }
}

internal fun CommunicationPreferencesViewModel.hideChangePreferencesDialog() {
    setState { copy(friendlyMessage = null, isShowChangePreferencesDialog = false) }
}

/**
 * Unlike hideChangePreferencesDialog, this drops the pending disable target and leaves
 * friendlyMessage as it is.
 */
internal fun CommunicationPreferencesViewModel.clearDisablePreferenceRequest() {
    setState { copy(isShowChangePreferencesDialog = false, preferencePendingDisable = null) }
}

internal fun CommunicationPreferencesViewModel.setLoading() {
    setState { copy(isLoading = true) }
}

internal fun CommunicationPreferencesViewModel.hideFailModal() {
    setState { copy(friendlyMessage = null, isShowFail = false) }
}

/**
 * ignoreEvent and ignoreDefaultEvent behave the same way: each accepts any event and does nothing.
 */
internal val ignoreEvent: (CommunicationPreferencesEvent) -> Unit = {
    // no-op
}

internal val ignoreDefaultEvent: (CommunicationPreferencesEvent) -> Unit = {
    // no-op
}
