package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.domain.usecase.getcontractpermission.GetContractPermissionsUseCase

class ApplyPermissionsState(
    private val state: GetContractPermissionsUseCase.GetContractPermissionsState,
) : (CommunicationPreferencesUiState) -> CommunicationPreferencesUiState {
    override fun invoke(uiState: CommunicationPreferencesUiState): CommunicationPreferencesUiState =
        state.let {
            // Precondition: state must be Success; any other state makes this cast throw
            // ClassCastException.
            it as GetContractPermissionsUseCase.GetContractPermissionsState.Success
            // Each button's enabled flag mirrors its matching permission, and the sign-in dialog
            // is hidden.
            uiState.copy(
                shouldShowSignInDialog = false,
                emailButtonEnabled = it.isEmailEnabled,
                smsButtonEnabled = it.isSmsEnabled,
                pushButtonEnabled = it.isNotificationEnabled,
            )
        }
}
