/*
 * Requests a new OTP and reacts to each emitted state: it toggles the fragment loader, starts the
 * countdown from the returned duration, reports failures and errors, and logs out on identity
 * errors.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import com.cyrizo.a101.app.data.remote.service.util.State

class SendOtpLambda(private val viewModel: DeleteAccountOtpViewModel) {
    suspend operator fun invoke() {
        viewModel.accountRepository.sendOtp().collect {
            when (it) {
                is State.Loading -> viewModel.toggleFragmentLoading(true)
                is State.Success -> {
                    viewModel.toggleFragmentLoading(false)
                    // The body may be null; the safe calls below then fall through to the default
                    // duration.
                    val otpResponse = it.data.body()
                    // falls back to 60 seconds when the response carries no duration
                    val timeSeconds = otpResponse?.payload?.timeSecond?.toLong() ?: 60L
                    // The timer takes milliseconds, so a 90-second payload starts it at 90000.
                    viewModel.startOtpCountDownTimer(timeSeconds * 1000)
                }

                is State.Fail -> {
                    viewModel.toggleFragmentLoading(false)
                    val errorMessage = it.baseResponse.friendlyMessage
                    // A Fail with no friendly message only hides the loader and shows no error.
                    if (errorMessage != null) {
                        viewModel.fragmentErrorOrFail(errorMessage)
                    }
                }

                is State.Error -> viewModel.fragmentErrorOrFail(it.throwable, true)
                is State.IdentityError -> viewModel.logOut(true)
            }
        }
    }
}
