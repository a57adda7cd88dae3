/*
 * Feeds results from the agreement policy use case into OtvInformationScreenViewModel's state as a
 * flow collector. Each emitted result is matched by type and turned into at most one setState
 * call. emit then returns without suspending.
 */
package com.calrivik.android.ui.compose.online.otvinformation;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Maps each agreement policy result onto the screen state.
public final class AgreementPolicyStateCollector implements FlowCollector<GetAgreementPolicyUseCase.GetAgreementPolicyState> {
    public final OtvInformationScreenViewModel viewModel;

    public AgreementPolicyStateCollector(OtvInformationScreenViewModel otvInformationScreenViewModel) {
        this.viewModel = otvInformationScreenViewModel;
    }

    @Override
    public final Object emit(GetAgreementPolicyUseCase.GetAgreementPolicyState getAgreementPolicyState, Continuation<? super Unit> continuation) {
        // Only Success passes the result itself on, wrapped in a new SetAgreementPolicyState. Fail
        // and Error each map to a shared singleton state.
        if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            this.viewModel.setState(new SetAgreementPolicyState(getAgreementPolicyState));
        } else if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
            this.viewModel.setState(AgreementPolicyFailedState.INSTANCE);
        } else if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
            this.viewModel.setState(AgreementPolicyErrorState.INSTANCE);
        }
        // A result matching none of the three types leaves the state untouched. Returning
        // Unit.INSTANCE directly marks the emission as finished without suspension.
        return Unit.INSTANCE;
    }
}
