package com.cyrizo.a101.app.ui.deleteaccount.otp

import android.view.View
import com.cyrizo.a101.app.extensions.gone

/**
 * Click action of the OTP screen: action 0 validates the entered code, any other value resends it.
 */
class OtpClickHandler(
    private val fragment: A101PlusDeleteAccountOtpFragment,
    private val action: Int,
) : (View) -> Unit {
    /**
     * The existing warning is hidden before each new submit, so it does not carry over to this
     * attempt.
     */
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                with(fragment.dataBinding) {
                    ivWarningOtp.gone()
                    tvNoMatch.gone()
                    fragment.viewModel.saveRemovedAccount(smsCode.text.toString())
                }
            }
            else -> fragment.sendCodeAgain()
        }
    }
}
