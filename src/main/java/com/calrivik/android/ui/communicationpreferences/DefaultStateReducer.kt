package com.calrivik.android.ui.communicationpreferences

/**
 * Hides the sign-in prompt and leaves every other field unchanged.
 */
object DefaultStateReducer :
    (CommunicationPreferencesUiState) -> CommunicationPreferencesUiState {
    override fun invoke(uiState: CommunicationPreferencesUiState): CommunicationPreferencesUiState =
        uiState.copy(
            isLoggedIn = true,
        )


}
