/*
 * Turns each agreement policy result into a dashboard state update. A success goes through
 * AgreementPolicyStateReducer, Fail and Error each apply their own predefined state lambda, and
 * any other state leaves the view state untouched.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase.GetAgreementPolicyState

class AgreementPolicyStateCollector(
  val viewModel: DashboardViewModel,
) : suspend (GetAgreementPolicyState) -> Unit {
  override suspend fun invoke(state: GetAgreementPolicyState) {
    if (state is GetAgreementPolicyState.Success) {
      viewModel.setState(AgreementPolicyStateReducer(state))
    } else {
      if (state is GetAgreementPolicyState.Fail) {
        viewModel.setState(DashboardStateLambda.ViewStateFlagsOff)
      } else {
        if (state is GetAgreementPolicyState.Error) {
          viewModel.setState(DashboardStateLambda.ViewStateFlagsCleared)
        }
      }
    }
  }
}
