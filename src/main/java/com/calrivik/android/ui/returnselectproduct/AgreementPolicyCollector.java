/*
 * Maps each agreement-policy state the collector receives to one view effect on
 * ReturnSelectProductViewModel, then puts the view state back to the shared reset instance. The
 * provider type fixed at construction goes only into the success effect. The fail and error
 * effects carry the state alone.
 */
package com.calrivik.android.ui.returnselectproduct;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Turns each agreement policy result into a view effect, then resets the state. */
public final class AgreementPolicyCollector implements FlowCollector {
    public final ReturnSelectProductViewModel viewModel;
    public final String providerType;

    public AgreementPolicyCollector(ReturnSelectProductViewModel viewModel, String providerType) {
        this.viewModel = viewModel;
        this.providerType = providerType;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only GetAgreementPolicyState values; anything else
        // throws ClassCastException before any effect is set.
        GetAgreementPolicyUseCase.GetAgreementPolicyState state = (GetAgreementPolicyUseCase.GetAgreementPolicyState) value;
        Object result = state;
        // A state that is none of Success, Fail or Error sets no effect but still reaches the
        // reset below.
        if (result instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            this.viewModel.setEffect(new AgreementToBrowserEffect(this.providerType, state));
        } else if (result instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
            this.viewModel.setEffect(new FailToShowFailEffect(state));
        } else if (result instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
            this.viewModel.setEffect(new ErrorToShowErrorEffect(state));
        }
        // Runs for every emission after any effect. Returning Unit.INSTANCE tells the coroutine
        // caller that emit finished without suspending.
        this.viewModel.setState(ResetStateUpdate.Companion.getInstance());
        return Unit.INSTANCE;
    }
}
