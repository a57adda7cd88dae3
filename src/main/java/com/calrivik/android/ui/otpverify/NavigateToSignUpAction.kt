/*
 * Navigates from the OTP screen to sign-up, passing the effect's data, signup token and tom-pay
 * flag. A null effect or a null field falls back to a default instead of failing.
 */
package com.calrivik.android.ui.otpverify

import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe

internal class NavigateToSignUpAction(
    private val fragment: OtpVerifyFragment,
    private val goToSignUpEffect: OtpVerifyEffect.GoToSignUp?
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateSafe(
            OtpVerifyFragmentDirections.otpToSignup(goToSignUpEffect?.data)
                .setSignupToken(goToSignUpEffect?.token ?: "")
                .setHasTomPay(goToSignUpEffect?.hasTomPay ?: false)
        )
    }
}
