/*
 * Reacts to agreement-policy results collected from a coroutine flow by pushing a matching
 * one-shot effect to the sign-up view model and then resetting its loading state. The collector
 * holds the view model and the policy type given at construction, and emit casts each value to the
 * policy state before choosing an effect by its subtype.
 */
package com.calrivik.android.ui.signup;

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Turns each agreement policy state into an effect, then clears the loading state.
public final class AgreementPolicyCollector implements FlowCollector {
   public final SignUpViewModel signUpViewModel;
   /**
    * Used only by the success branch, where it is passed to the browser effect together with the
    * state.
    */
   public final String policyType;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value that is not a GetAgreementPolicyState fails here with a ClassCastException, before
      // any effect or state change.
      GetAgreementPolicyUseCase.GetAgreementPolicyState state = (GetAgreementPolicyUseCase.GetAgreementPolicyState) value;
      if (state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Success) {
         this.signUpViewModel.setEffect(new InAppBrowserEffectProvider(this.policyType, state));
      } else if (state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail) {
         this.signUpViewModel.setEffect(new ShowFailEffectProvider(state));
      } else if (state instanceof GetAgreementPolicyUseCase.GetAgreementPolicyState.Error) {
         this.signUpViewModel.setEffect(new ErrorStateEffectProvider(state));
      }

      // Runs after every branch, including a state matching none of the three subtypes, so loading
      // is cleared even when no effect was set.
      this.signUpViewModel.setState(ClearLoadingStateReducer.INSTANCE);
      return Unit.INSTANCE;
   }

   public AgreementPolicyCollector(SignUpViewModel signUpViewModel, String policyType) {
      this.signUpViewModel = signUpViewModel;
      this.policyType = policyType;
   }
}
