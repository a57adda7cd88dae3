/*
 * Publishes the seconds left in an OTP window to the view model's state every 500 ms, then sets
 * them to null when the window ends.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import android.os.CountDownTimer

class OtpCountDownTimer(
    private val viewModel: DeleteAccountOtpViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 500) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.setState {
            // Shows whole seconds left. For example, 75,400 ms left gives 75.
            copy(remainingTimeSeconds = millisUntilFinished / 1000)
        }
    }

    override fun onFinish() {
        viewModel.setState { copy(remainingTimeSeconds = null) }
    }

}
