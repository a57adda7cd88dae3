package com.calrivik.android.ui.signin

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the dashboard a guest taps the profile tab, which opens sign-in; asking for a code with no number is
 * refused with the server's message; the member types the phone number, gets the code from the stub server, types
 * it on the code screen and is signed in as that member (the app leaves the sign-in screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class SignInJobTest {
    @Test
    fun memberSignsInWithPhoneAndCode() {
        val phone = "5321110005"
        AccServer.signUpMember(phone, "Ayla", "Kaya", "ayla@example.com")
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        OnlineScreens.tap(activity.getString(R.string.menu_item_login))
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as SignInFragment).binding.btnVerify.performClick()
        StartApp.runFor(3)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Geçersiz numara", "A valid msisdn is required")))
        StartApp.click(activity.getString(R.string.ok_capital))
        val signIn = host.childFragmentManager.primaryNavigationFragment as SignInFragment
        signIn.binding.etPhoneNumber.setInputText("+90 $phone")
        signIn.binding.btnVerify.performClick()
        StartApp.runFor(3)
        val otp = host.childFragmentManager.primaryNavigationFragment as com.calrivik.android.ui.otpverify.OtpVerifyFragment
        assertEquals(R.id.otpVerifyFragment, host.navController.currentDestination?.id)
        otp.binding.pinView.setText(AccServer.sentOtp(phone))
        otp.binding.btnVerify.performClick()
        StartApp.runFor(5)
        assertFalse(Session.isNonMemberUser)
        assertEquals("Ayla Kaya", Session.fullName)
        assertEquals(R.id.composeFragment, host.navController.currentDestination?.id)
    }
}
