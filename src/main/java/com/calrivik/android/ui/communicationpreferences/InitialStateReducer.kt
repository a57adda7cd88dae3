package com.calrivik.android.ui.communicationpreferences

/**
 * Hides the sign-in prompt; all other state fields pass through unchanged.
 */
object InitialStateReducer : (CommunicationPreferencesUiState) -> CommunicationPreferencesUiState {
    override fun invoke(uiState: CommunicationPreferencesUiState): CommunicationPreferencesUiState =
        uiState.copy(
            isLoggedIn = true,
        )
}
