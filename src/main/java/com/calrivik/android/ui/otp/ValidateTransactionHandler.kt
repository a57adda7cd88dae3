/*
 * Maps each transaction validation result onto the OTP screen. Loading is cancelled first, then
 * one effect is set per outcome.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.domain.usecase.ValidateTransactionUseCase

class ValidateTransactionHandler(private val viewModel: OtpViewModel) : suspend (ValidateTransactionUseCase.ValidateTransactionState) -> Unit {

    override suspend fun invoke(state: ValidateTransactionUseCase.ValidateTransactionState) {
        // This runs before the branch, so every outcome, including the 3D redirect, takes the
        // screen out of its loading state.
        viewModel.setState(OtpStateReducer.loadingCancelled)
        when (state) {
            is ValidateTransactionUseCase.ValidateTransactionState.Fail -> {
                viewModel.setEffect(ValidateFailEffectProvider(state))
            }
            is ValidateTransactionUseCase.ValidateTransactionState.Success -> {
                viewModel.setEffect(ValidateSuccessEffectProvider(state))
            }
            is ValidateTransactionUseCase.ValidateTransactionState.WrongPassword -> {
                // Only the wrong-password outcome changes state beyond cancelling loading. It
                // shows the error state alongside its effect.
                viewModel.setState(OtpStateReducer.errorShown)
                viewModel.setEffect(ValidateWrongPasswordEffectProvider(state))
            }
            // Required3D carries no data, so a shared effect instance is used rather than wrapping
            // the state.
            ValidateTransactionUseCase.ValidateTransactionState.Required3D -> {
                viewModel.setEffect(GoTo3DEffectProvider.goTo3DInstance)
            }
        }
    }

}
