/*
 * Handles the screen's two buttons by index: index 0 submits the entered code, and any other index
 * asks the fragment to resend it.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import android.view.View
import com.cyrizo.a101.app.extensions.gone

internal class CancelOtpClickHandler(
    private val fragment: A101PlusCancelDeleteAccountOtpFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(viw: View) {
        when (index) {
            0 -> {
                // Hides the warning from an earlier mismatch before the new attempt is sent.
                fragment.dataBinding.ivWarningOtp.gone()
                fragment.dataBinding.tvNoMatch.gone()
                fragment.viewModel.cancelDeleteAccount(fragment.dataBinding.smsCode.text.toString())
            }

            else -> {
                fragment.sendCodeAgain()
            }
        }
    }
}
