/*
 * Applies each validation-email result from a flow to the CommunicationPreferencesViewModel passed
 * in. Every emission first applies IdleStateReducer. After that, an error applies
 * ValidationEmailErrorReducer, a fail passes its title and message to showError, and a success is
 * wrapped in ValidationEmailSuccessReducer. Each emission returns Unit.
 */
package com.calrivik.android.ui.communicationpreferences;

import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCaseImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SendValidationEmailCollector implements FlowCollector {
    public final CommunicationPreferencesViewModel viewModel;

    public SendValidationEmailCollector(CommunicationPreferencesViewModel communicationPreferencesViewModel) {
        this.viewModel = communicationPreferencesViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SendValidationEmailUseCaseImpl.SendValidationEmailState sendValidationEmailState = (SendValidationEmailUseCaseImpl.SendValidationEmailState) value;
        // This runs before the type checks, so a fail or an unrecognised state still gets the idle
        // reducer, and nothing else from the view model's state side.
        this.viewModel.setState(IdleStateReducer.INSTANCE);
        if (sendValidationEmailState instanceof SendValidationEmailUseCaseImpl.SendValidationEmailState.Error) {
            this.viewModel.setState(ValidationEmailErrorReducer.INSTANCE);
        } else if (sendValidationEmailState instanceof SendValidationEmailUseCaseImpl.SendValidationEmailState.Fail) {
            CommunicationPreferencesViewModel communicationPreferencesViewModel = this.viewModel;
            SendValidationEmailUseCaseImpl.SendValidationEmailState.Fail fail = (SendValidationEmailUseCaseImpl.SendValidationEmailState.Fail) sendValidationEmailState;
            communicationPreferencesViewModel.showError(fail.getTitle(), fail.getMessage());
        } else if (sendValidationEmailState instanceof SendValidationEmailUseCaseImpl.SendValidationEmailState.Success) {
            this.viewModel.setState(new ValidationEmailSuccessReducer(sendValidationEmailState));
        }
        return Unit.INSTANCE;
    }
}
