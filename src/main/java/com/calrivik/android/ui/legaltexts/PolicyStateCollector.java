/*
 * Receives agreement policy states from a flow and turns them into LegalTextsViewModel updates.
 * Success, Fail and Error each get their own effect wrapping the state. Any other state sets no
 * effect but still reaches the loading switch, so loading ends for every emitted value.
 */
package com.calrivik.android.ui.legaltexts;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each agreement policy result to a view effect and then turns the loading state off.
 */
public final class PolicyStateCollector implements FlowCollector {
    public final LegalTextsViewModel viewModel;

    public PolicyStateCollector(LegalTextsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // GetAgreementPolicyState.
        GetAgreementPolicyUseCase.GetAgreementPolicyState value = (GetAgreementPolicyUseCase.GetAgreementPolicyState) o;
        if (value instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            this.viewModel.setEffect(new SuccessToBrowserEffect(value));
        } else {
            if (value instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
                this.viewModel.setEffect(new FailToErrorEffect(value));
            } else {
                if (value instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
                    this.viewModel.setEffect(new ErrorToEffect(value));
                }
            }
        }

        // This runs after the effect is set, so the effect is posted before loading is turned off.
        this.viewModel.setState(LoadingStateOff.INSTANCE);

        // Returns Unit directly, so emit completes without suspending.
        return Unit.INSTANCE;
    }
}
