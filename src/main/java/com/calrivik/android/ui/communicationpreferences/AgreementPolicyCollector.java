/*
 * Reacts to each agreement-policy state from a flow by updating the
 * CommunicationPreferencesViewModel it was built with. A success produces a browser effect and
 * then applies DefaultStateReducer. A fail passes its title and message to the view model's
 * showError. An error applies EmptyStateReducer. Any other state is ignored, and each emission
 * returns Unit.
 */
package com.calrivik.android.ui.communicationpreferences;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AgreementPolicyCollector implements FlowCollector {
    public final CommunicationPreferencesViewModel viewModel;

    public AgreementPolicyCollector(CommunicationPreferencesViewModel communicationPreferencesViewModel) {
        this.viewModel = communicationPreferencesViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The unchecked cast throws ClassCastException if the flow emits any other type, so this
        // collector belongs only on the agreement-policy flow.
        GetAgreementPolicyUseCase.GetAgreementPolicyState getAgreementPolicyState = (GetAgreementPolicyUseCase.GetAgreementPolicyState) value;
        if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            // The effect is built from the success state and set before the state reducer runs, so
            // the effect always comes before DefaultStateReducer.
            this.viewModel.setEffect(AgreementBrowserEffectFactoryKt.agreementBrowserEffectFactory(getAgreementPolicyState));
            this.viewModel.setState(DefaultStateReducer.INSTANCE);
        } else if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
            CommunicationPreferencesViewModel communicationPreferencesViewModel = this.viewModel;
            GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail fail = (GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) getAgreementPolicyState;
            communicationPreferencesViewModel.showError(fail.getTitle(), fail.getMessage());
        } else if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
            this.viewModel.setState(EmptyStateReducer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
