/*
 * Collects agreement-policy results for the OTP verify view model: loading state is cleared as
 * each result arrives, and Success, Fail and Error each map to their own effect.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the loading that StartLoadingCollector began, then turns the agreement result into the
 * screen's effect.
 */
internal class OtpVerifyStateCollector2(private val viewModel: OtpVerifyViewModel) :
    FlowCollector<GetAgreementPolicyUseCase.GetAgreementPolicyState> {
    /**
     * Called once for each emitted result; nothing is kept between calls.
     */
    override suspend fun emit(value: GetAgreementPolicyUseCase.GetAgreementPolicyState) {
        // Runs before branching, so loading is off even when the result is a Fail or an Error.
        viewModel.setState(ClearLoadingStateReducer.CLEAR_LOADING)
        when (value) {
            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Success ->
                viewModel.setEffect(AgreementPolicyBrowserEffect(value))
            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail ->
                viewModel.setEffect(AgreementPolicyFailEffect(value))
            is GetAgreementPolicyUseCase.GetAgreementPolicyState.Error ->
                viewModel.setEffect(AgreementPolicyErrorEffect(value))
        }
    }
}
