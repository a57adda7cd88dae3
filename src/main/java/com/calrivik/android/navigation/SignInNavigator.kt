/*
 * Opens sign-in from the compose screen, then OTP verify, then signup with a null argument. The
 * signup step takes sign-in, not OTP verify, as its pop target.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.extensions.setPopUpToSafely
import com.calrivik.android.ui.otpverify.OtpVerifyFragmentDirections
import com.calrivik.android.ui.signin.SignInFragmentDirections

class SignInNavigator(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(ComposeFragmentDirections.composeToSignin())
        // Read before the OTP push, so it is the sign-in destination's id; reading it after that
        // push would make OTP verify the target instead.
        val currentDestinationId = navController.currentDestination?.id
        navController.navigate(
            SignInFragmentDirections.signingToOtpVerify()
        )
        navController.navigate(
            OtpVerifyFragmentDirections.otpToSignup(null),
            NavOptions.Builder().setPopUpToSafely(currentDestinationId)
        )
    }
}
