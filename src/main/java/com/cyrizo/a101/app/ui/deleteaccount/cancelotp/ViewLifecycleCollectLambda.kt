package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.visible

/**
 * Shows the countdown from UI state only while the view is resumed. repeatOnLifecycle cancels the
 * collection on pause and starts it again on the next resume.
 */
internal suspend fun ViewLifecycleCollectLambda(fragment: A101PlusCancelDeleteAccountOtpFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.viewModel.uiState.collect {
            // A null remaining time leaves the views unchanged.
            it.remainingTimeSeconds?.toLong()?.let { timeLeft ->
                if (timeLeft > 0) {
                    // While time remains, the resend button stays hidden but still takes up its
                    // space.
                    fragment.dataBinding.btnResend.invisible()
                    fragment.dataBinding.timerValue.text =
                        (fragment.getString(
                            R.string.a101plus_delete_account_remaining_time,
                            timeLeft.toString()
                        ))
                } else {
                    // At zero or below, the label shows 0, input and validation are turned off,
                    // resend appears, and any earlier mismatch warning is cleared.
                    fragment.dataBinding.timerValue.text =
                        (fragment.getString(R.string.a101plus_delete_account_remaining_time, 0.toString()))
                    fragment.dataBinding.smsCode.setEnabled(false)
                    fragment.dataBinding.btnValidate.isEnabled(false)
                    fragment.dataBinding.btnResend.visible()

                    fragment.dataBinding.ivWarningOtp.gone()
                    fragment.dataBinding.tvNoMatch.gone()
                }
            }
        }
    }
}
