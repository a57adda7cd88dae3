/*
 * Maps each result of the OTP send use case to sign-in screen updates. It first clears the loading
 * flag on the view model, then emits exactly one effect for the state's variant.
 */
package com.calrivik.android.ui.signin

import com.calrivik.android.domain.usecase.SendOtpUseCase

class SendOtpStateCollector(private val viewModel: SignInViewModel) {

    suspend operator fun invoke(state: SendOtpUseCase.SendOtpState) {
        // Loading is cleared before the branch, so every outcome stops it.
        viewModel.setState { copy(isLoading = false) }

        when (state) {
            is SendOtpUseCase.SendOtpState.Error -> {
                viewModel.setEffect {
                    SignInEffect.ShowError(
                        state.throwable
                    )
                }
            }

            is SendOtpUseCase.SendOtpState.Success -> {
                viewModel.setEffect {
                    // This path always reports the user as registered.
                    SignInEffect.GoToVerify(
                        state.otpDuration,
                        true
                    )
                }
            }

            is SendOtpUseCase.SendOtpState.Fail -> {
                // goToHome holds only for code 2201; for example, code 2200 gives false.
                viewModel.setEffect {
                    SignInEffect.ShowFail(
                        title = state.title,
                        message = state.message,
                        goToHome = state.code == 2201
                    )
                }
            }
        }
    }
}
