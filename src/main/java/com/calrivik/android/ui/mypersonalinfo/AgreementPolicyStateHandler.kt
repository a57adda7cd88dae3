/*
 * Turns an agreement-policy result into a state change on MyPersonalInfoViewModel. Success applies
 * a reducer that carries the fetched policy. Fail and Error both apply the shared StateReducer2
 * instances, which clear loading and hide the policy dialog.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class AgreementPolicyStateHandler(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState,
    private val viewModel: MyPersonalInfoViewModel
) {
    suspend fun handle() {
        when (state) {
            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success -> {
                viewModel.setState(AgreementPolicyStateReducer(state))
            }
            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail -> {
                // FAIL and ERROR reduce the state the same way, because StateReducer2 only singles
                // out mode 0.
                viewModel.setState(StateReducer2.FAIL)
            }
            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error -> {
                viewModel.setState(StateReducer2.ERROR)
            }
        }
    }
}
