/*
 * Receives each state emitted by the agreement-policy use case flow and turns it into a one-shot
 * effect on the order-detail view model. Success opens an in-app browser with the stored url, and
 * fail and error show their matching effects. After every emission, including a state of none of
 * these three kinds, it applies the clear-state reducer and returns Unit so the flow resumes.
 */
package com.calrivik.android.ui.orderdetail;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AgreementPolicyCollector implements FlowCollector {
    public final OrderDetailViewModel viewModel;
    public final String url;

    public AgreementPolicyCollector(OrderDetailViewModel viewModel, String url) {
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // GetAgreementPolicyState.
        GetAgreementPolicyUseCase.GetAgreementPolicyState result = (GetAgreementPolicyUseCase.GetAgreementPolicyState) value;
        if (result instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
            this.viewModel.setEffect(new GoToInAppBrowserAction(this.url, result));
        } else if (result instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
            this.viewModel.setEffect(new ShowFailEffectFactory(result));
        } else if (result instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
            this.viewModel.setEffect(new ShowErrorEffectFactory(result));
        }
        this.viewModel.setState(ClearStateReducer.INSTANCE);
        return Unit.INSTANCE;
    }

}
