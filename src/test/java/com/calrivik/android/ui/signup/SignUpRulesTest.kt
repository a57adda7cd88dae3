/*
 * Checks that a sign-up form whose e-mail has no "@" cannot make a member. A fresh number is
 * signed in through the real code screens, which lead to the sign-up form. The test fills every
 * field, accepts the agreement and then tries a real tap on the disabled accept button. Last, it
 * asks the stub server directly whether the number gained a member.
 */
package com.calrivik.android.ui.signup

import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A sign-up form with an e-mail that is no address can't be sent: its accept button stays disabled, a tap on
 * it sends nothing, the sign-up screen stays, and the number stays without a member.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class SignUpRulesTest {
    @Test
    fun anEmailThatIsNoAddressMakesNoMember() {
        val phone = "5321110106"
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        // A number with no member arrives on the sign-up form once its code is verified.
        SignInSteps.enterPhoneAndCode(host, phone)
        val signUp = host.childFragmentManager.primaryNavigationFragment as SignUpFragment
        signUp.binding.etName.setInputText("Kaan")
        signUp.binding.etSurname.setInputText("Er")
        signUp.binding.etEmail.setInputText("kaan.example.com")
        signUp.binding.chkMembership.setChecked(true)
        StartApp.runFor(1)
        val button = signUp.binding.btnAccept
        assertFalse(button.isEnabled)
        // performClick would run a click listener even on a disabled view, so a genuine down/up
        // touch at the button's centre goes through the view's own touch handling instead.
        val time = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, button.width / 2f, button.height / 2f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, button.width / 2f, button.height / 2f, 0))
        StartApp.runFor(3)
        assertEquals(R.id.signUpFragment, host.navController.currentDestination?.id)
        // A fresh code and its check ask the server about the number; without a member it answers
        // SIGNUP_REQUIRED rather than a custom token.
        AccServer.call("MsisdnAuthenticator", "sendOtp", phone)
        val check = AccServer.call("MsisdnAuthenticator", "validateOtp", phone, mapOf("otp" to AccServer.sentOtp(phone)))
        assertEquals(check.toString(), "SIGNUP_REQUIRED", check.get("authStatus").asString)
    }
}
