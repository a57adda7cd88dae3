package com.calrivik.android.ui.otpverify

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A code that is not the one the server sent signs nobody in: the server refuses it with its status and friendly
 * message, the repository hands that body on as a Fail, the code screen stays under the server's own title and
 * text, and the app is not signed in as the member; its OK closes the message over the code screen, which shows again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OtpVerifyRulesTest {
    @Test
    fun aWrongCodeIsRefusedAndKeepsTheCodeScreen() {
        val phone = "5321110105"
        val member = AccServer.session(AccServer.signUpMember(phone, "Oya", "Tekin", "oya@example.com")).get("uid").asString
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        val otp = SignInSteps.enterPhone(host, phone)
        val wrong = AccServer.sentOtp(phone).map { '0' + ((it - '0' + 1) % 10) }.joinToString("")
        otp.binding.pinView.setText(wrong)
        otp.binding.btnVerify.performClick()
        StartApp.waitFor { "Hatalı kod" in StartApp.screenTexts() }
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), "Hatalı kod" in texts && "Girdiğiniz kod hatalı." in texts)
        val top = host.navController.currentDestination?.id
        assertEquals(R.id.otpVerifyFragment, if (top == R.id.infoFragment) host.navController.previousBackStackEntry?.destination?.id else top)
        assertNotEquals(member, Session.userId)
        StartApp.click(activity.getString(R.string.ok_capital))
        StartApp.runFor(2)
        assertEquals(R.id.otpVerifyFragment, host.navController.currentDestination?.id)
        assertTrue(otp.requireView().isShown)
    }
}
