/*
 * Turns a contract-permissions result into a UI-state reducer that copies its three channel flags
 * over the current state.
 */
package com.calrivik.android.ui.communicationpreferences

import com.calrivik.android.domain.usecase.getcontractpermission.GetContractPermissionsUseCase

class ApplyPermissionsState(
    private val state: GetContractPermissionsUseCase.GetContractPermissionsState,
) : (CommunicationPreferencesUiState) -> CommunicationPreferencesUiState {
    override fun invoke(uiState: CommunicationPreferencesUiState): CommunicationPreferencesUiState =
        state.let {
            // Throws ClassCastException for any state other than Success, so callers must apply
            // this only to a Success result.
            it as GetContractPermissionsUseCase.GetContractPermissionsState.Success
            // Each switch mirrors its matching permission, and the sign-in prompt is hidden.
            uiState.copy(
                isLoggedIn = true,
                isEmailEnabled = it.isEmailEnabled,
                isSmsEnabled = it.isSmsEnabled,
                isNotificationEnabled = it.isNotificationEnabled,
            )
        }
}
