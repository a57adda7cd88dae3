/*
 * Routes each OTP validation result. Sign-in goes to authentication, and sign-up stores the token
 * and then either continues without sign-in or opens the sign-up screen. The remaining outcomes
 * stop loading and show a message.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.ValidateOtpUseCase

class ValidateOtpStateHandler(private val viewModel: OtpVerifyViewModel) {

    suspend operator fun invoke(state: ValidateOtpUseCase.ValidateOtpState) {
        when (state) {
            is ValidateOtpUseCase.ValidateOtpState.SignInRequired -> {
                // This branch leaves the loading flag untouched, unlike every other branch.
                viewModel.authenticate(state.customToken)
            }
            is ValidateOtpUseCase.ValidateOtpState.SignUpRequired -> {
                // Indices 2 through 5 all map to isLoading false in OtpVerifyStateUpdater. That
                // updater copies the view model's current state and ignores its argument.
                viewModel.setState(OtpVerifyStateUpdater(viewModel, 2))
                // The token is stored in Session before the branch, so Session holds it on both
                // the without-sign-in path and the sign-up path.
                Session.signUpToken = state.signupToken
                // Non-member users who come from orders skip the sign-up screen entirely.
                if (Session.nonMemberUserFromOrders) {
                    viewModel.onWithoutSignIn()
                } else {
                    viewModel.setEffect(SignUpRequiredEffect(state))
                }
            }
            is ValidateOtpUseCase.ValidateOtpState.InvalidOtp -> {
                viewModel.setState(OtpVerifyStateUpdater(viewModel, 3))
                viewModel.setEffect(InvalidOtpEffect(state))
            }
            is ValidateOtpUseCase.ValidateOtpState.Error -> {
                viewModel.setState(OtpVerifyStateUpdater(viewModel, 4))
                viewModel.setEffect(ValidateOtpErrorEffect(state))
            }
            is ValidateOtpUseCase.ValidateOtpState.Fail -> {
                viewModel.setState(OtpVerifyStateUpdater(viewModel, 5))
                viewModel.setEffect(ValidateOtpFailEffect(state))
            }
        }
    }

}
