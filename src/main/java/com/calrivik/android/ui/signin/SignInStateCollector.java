/*
 * Turns each agreement-policy state emitted by a flow into a one-shot effect on the sign-in view
 * model, then hides the loading indicator. Success leads to an in-app browser effect, and Fail and
 * Error lead to their own message effects. Any other state sets no effect, and the state object
 * itself is handed to whichever effect factory is chosen.
 */
package com.calrivik.android.ui.signin;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SignInStateCollector implements FlowCollector<GetAgreementPolicyUseCase.GetAgreementPolicyState> {
  public final SignInViewModel viewModel;

  public SignInStateCollector(SignInViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(GetAgreementPolicyUseCase.GetAgreementPolicyState get_agreement_policy_state,
      Continuation<? super Unit> continuation) {
    SignInViewModel viewModel0 = this.viewModel;
    if (get_agreement_policy_state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
      viewModel0.setEffect(new GoToInAppBrowserEffectFactory(get_agreement_policy_state));
    }
    else if (get_agreement_policy_state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
      viewModel0.setEffect(new ShowFailEffectFactory(get_agreement_policy_state));
    }
    else if (get_agreement_policy_state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
      viewModel0.setEffect(new ShowErrorEffectFactory(get_agreement_policy_state));
    }
    // This runs after every branch, including a state that matched none of them, so each emission
    // ends the loading state exactly once.
    viewModel0.setState(HideLoadingReducer.INSTANCE);
    return Unit.INSTANCE;
  }
}
