package com.calrivik.android.ui.communicationpreferences

/**
 * Only clears the sign-in dialog flag; other fields keep their values.
 */
object EmptyStateReducer : (CommunicationPreferencesUiState) -> CommunicationPreferencesUiState {
    override fun invoke(uiState: CommunicationPreferencesUiState): CommunicationPreferencesUiState =
        uiState.copy(
            shouldShowSignInDialog = false,
        )
}
