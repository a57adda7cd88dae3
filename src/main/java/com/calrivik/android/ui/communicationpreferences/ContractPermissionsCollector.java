/*
 * Applies each contract-permissions state from a flow to the CommunicationPreferencesViewModel
 * passed in. An error resets the screen through InitialStateReducer. A fail passes its title and
 * message to showError. A success is wrapped in ApplyPermissionsState before it reaches setState.
 * Any other state is ignored, and each emission returns Unit.
 */
package com.calrivik.android.ui.communicationpreferences;

import com.calrivik.android.domain.usecase.getcontractpermission.GetContractPermissionsUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ContractPermissionsCollector implements FlowCollector {
    public final CommunicationPreferencesViewModel viewModel;

    public ContractPermissionsCollector(CommunicationPreferencesViewModel communicationPreferencesViewModel) {
        this.viewModel = communicationPreferencesViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The unchecked cast throws ClassCastException on any other type, so this collector
        // belongs only on the contract-permissions flow.
        GetContractPermissionsUseCase.GetContractPermissionsState getContractPermissionsState = (GetContractPermissionsUseCase.GetContractPermissionsState) value;
        if (getContractPermissionsState instanceof GetContractPermissionsUseCase.GetContractPermissionsState.Error) {
            this.viewModel.setState(InitialStateReducer.INSTANCE);
        } else if (getContractPermissionsState instanceof GetContractPermissionsUseCase.GetContractPermissionsState.Fail) {
            CommunicationPreferencesViewModel communicationPreferencesViewModel = this.viewModel;
            GetContractPermissionsUseCase.GetContractPermissionsState.Fail fail = (GetContractPermissionsUseCase.GetContractPermissionsState.Fail) getContractPermissionsState;
            communicationPreferencesViewModel.showError(fail.getTitle(), fail.getMessage());
        } else if (getContractPermissionsState instanceof GetContractPermissionsUseCase.GetContractPermissionsState.Success) {
            // The success state is passed whole rather than unpacked, so reading its permission
            // data is left to ApplyPermissionsState.
            this.viewModel.setState(new ApplyPermissionsState(getContractPermissionsState));
        }
        return Unit.INSTANCE;
    }
}
