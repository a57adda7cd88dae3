/*
 * Turns each agreement-policy lookup state received from a flow into a one-shot effect on the
 * checkout view model, then marks the agreement-policy step done. The collector keeps only the
 * policy id and view model given to its constructor and holds no other state.
 */
package com.calrivik.android.ui.checkout;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AgreementPolicyCollector implements FlowCollector {

    public final String policyId;
    public final CheckoutViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only GetAgreementPolicyState values; any other type
        // throws ClassCastException before an effect or state is set.
        GetAgreementPolicyUseCase.GetAgreementPolicyState getAgreementPolicyState = (GetAgreementPolicyUseCase.GetAgreementPolicyState) value;
        if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            // Only the success path passes policyId into its effect, together with the state.
            this.viewModel.setEffect(new GoToBrowserEffect(this.policyId, getAgreementPolicyState));
        } else if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
            this.viewModel.setEffect(new ShowFailEffect(getAgreementPolicyState));
        } else if (getAgreementPolicyState instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
            this.viewModel.setEffect(new ShowErrorEffect(getAgreementPolicyState));
        }
        // Runs after every emission, even one matching none of the three branches, so the step is
        // marked done whether or not an effect was sent.
        this.viewModel.setState(CheckoutStateUpdates.AGREEMENT_POLICY_DONE);
        return Unit.INSTANCE;
    }

    public AgreementPolicyCollector(CheckoutViewModel checkoutViewModel, String policyId) {
        this.viewModel = checkoutViewModel;
        this.policyId = policyId;
    }
}
