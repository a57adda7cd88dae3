package com.calrivik.android.data.repository

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.otpverify.OtpVerifyFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A refused cloud call's error body reaches the screen: the server refuses a wrong sign-in code with its
 * status (AUTH_FAILED_INVALID_OTP) and friendly message; the repository hands it on as a Fail with that body,
 * and the code screen shows the server's own title and text over the code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class RioErrorBodyTest {
    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val phone = "5321110812"
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        host.navController.navigate(R.id.global_to_sign_in)
        StartApp.runFor(2)
        val signIn = host.childFragmentManager.primaryNavigationFragment as SignInFragment
        signIn.binding.etPhoneNumber.setInputText("+90 $phone")
        signIn.binding.btnVerify.performClick()
        StartApp.runFor(3)
        val otp = host.childFragmentManager.primaryNavigationFragment as OtpVerifyFragment
        val wrong = AccServer.sentOtp(phone).map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        otp.binding.pinView.setText(wrong)
        otp.binding.btnVerify.performClick()
        StartApp.runFor(3)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), "Hatalı kod" in texts && "Girdiğiniz kod hatalı." in texts)
    }
}
