/*
 * Applies the remaining-seconds part of each collected OTP state to the screen's views.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class OtpTimerUpdater(
    private val fragment: A101PlusDeleteAccountOtpFragment,
) : FlowCollector<DeleteAccountOtpUIState> {
    override suspend fun emit(value: DeleteAccountOtpUIState) {
        val time = value.remainingTimeSeconds
        // A null value, whether initial or set after the timer finishes, leaves the views
        // unchanged.
        if (time != null) {
            if (time > 0) {
                // The resend button stays hidden while time remains.
                fragment.dataBinding.btnResend.invisible()
                fragment.dataBinding.timerValue.text =
                    fragment.getString(
                        R.string.a101plus_delete_account_remaining_time,
                        time.toString()
                    )
            } else {
                // Reached at 0, for example when a tick arrives with 800 ms left (800 / 1000 = 0).
                // Code entry and validation are locked, resend is offered and any wrong-code
                // warning is cleared.
                fragment.dataBinding.timerValue.text =
                    fragment.getString(R.string.a101plus_delete_account_remaining_time, "0")
                fragment.dataBinding.smsCode.isEnabled = false
                fragment.dataBinding.btnValidate.isEnabled(false)
                fragment.dataBinding.btnResend.visible()
                fragment.dataBinding.ivWarningOtp.gone()
                fragment.dataBinding.tvNoMatch.gone()
            }
        }
    }
}
