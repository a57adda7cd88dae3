/*
 * Maps each agreement-policy result emitted by a flow onto the return ViewModel. Success and Fail
 * results become screen states, while Error becomes a one-off effect carrying the result.
 */
package com.calrivik.android.ui.compose.online.order.refund;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineOrderReturnStateCollector implements FlowCollector {

    /**
     * The single target of every setState and setEffect call made here.
     */
    public final OnlineOrderReturnViewModel viewModel;

    public OnlineOrderReturnStateCollector(OnlineOrderReturnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // Unchecked cast; emitting anything other than a GetAgreementPolicyState throws
        // ClassCastException.
        GetAgreementPolicyUseCase.GetAgreementPolicyState state = (GetAgreementPolicyUseCase.GetAgreementPolicyState) o;
        // Each branch wraps the whole state object, so the new state or effect gets the full
        // result rather than selected fields.
        if (state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            this.viewModel.setState(new AgreementPolicySuccessState(state));
        } else if (state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
            this.viewModel.setState(new ApplyAgreementFailState(state));
        } else if (state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
            // Error goes through setEffect, not setState, so it is delivered as an effect instead
            // of replacing the screen state.
            this.viewModel.setEffect(new ShowErrorEffectFactory(state));
        }
        this.viewModel.setState(AgreementPolicyIdleState.INSTANCE);
        return Unit.INSTANCE;
    }
}
