/*
 * Handles each OTP resend result. The progress indicator is hidden first for every outcome; then a
 * Fail updates the error state, while Success starts the MasterCard OTP timer.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.ReSendOtpUseCase.ReSendOtpState

import kotlinx.coroutines.flow.FlowCollector

class ReSendOtpResultCollector(
    private val viewModel: OnlineCheckoutViewModel
) : FlowCollector<ReSendOtpState> {
    override suspend fun emit(result: ReSendOtpState) {
        viewModel.setState(ProgressStateReducers.hideProgress)
        when (result) {
            is ReSendOtpState.Fail -> {
                viewModel.setState(ReSendOtpFailStateUpdate(result))
            }
            // Success is matched as a single object, so it carries no data.
            ReSendOtpState.Success -> {
                viewModel.startMasterCardOtpTimer()
            }
        }
    }
}
