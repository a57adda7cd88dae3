/*
 * Maps each state of a code-request flow onto the ViewModel. Loading shows the indicator, an
 * identity error logs the user out, and errors and failures pass their messages on. Success starts
 * the countdown.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import com.cyrizo.a101.app.data.model.OtpValidationResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal class OtpStateCollector(
    private val viewModel: CancelDeleteAccountOtpViewModel
) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (value) {

            is State.Loading -> {
                viewModel.toggleFragmentLoading(true)
            }

            is State.IdentityError -> {
                viewModel.logOut(true)
            }

            is State.Error -> {
                viewModel.fragmentErrorOrFail(value.throwable, true)
            }

            is State.Fail -> {
                viewModel.toggleFragmentLoading(false)
                // A failure without a friendly message only hides the loading indicator.
                value.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it)
                }
            }

            is State.Success<*> -> {
                viewModel.toggleFragmentLoading(false)
                val otpValidationResponse = value.data.body() as OtpValidationResponse?
                val remainingTime =
                    if (otpValidationResponse == null || otpValidationResponse.payload?.timeSecond == null)
                        // Falls back to 60 seconds when the body or its timeSecond is missing.
                        60L
                    else
                        otpValidationResponse.payload!!.timeSecond!!.toLong()

                // Converts seconds to the milliseconds CountDownTimer expects, so a timeSecond of
                // 120 gives 120_000.
                viewModel.startOtpCountDownTimer(remainingTime * 1000)
            }
        }
    }
}
