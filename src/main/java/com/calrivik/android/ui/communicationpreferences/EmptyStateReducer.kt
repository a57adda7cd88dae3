package com.calrivik.android.ui.communicationpreferences

/**
 * Only hides the sign-in prompt; other fields keep their values.
 */
object EmptyStateReducer : (CommunicationPreferencesUiState) -> CommunicationPreferencesUiState {
    override fun invoke(uiState: CommunicationPreferencesUiState): CommunicationPreferencesUiState =
        uiState.copy(
            isLoggedIn = true,
        )
}
