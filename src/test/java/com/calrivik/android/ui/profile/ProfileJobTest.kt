package com.calrivik.android.ui.profile

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J07: a signed-in member opens the profile, which greets them by the name the server holds, and from it the
 * personal info screen, which shows their e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class ProfileJobTest {
    @Test
    fun memberSeesProfileAndPersonalInfo() {
        val phone = "5321110007"
        AccServer.signUpMember(phone, "Selin", "Aydin", "selin@example.com")
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        SignInSteps.enterPhoneAndCode(host, phone)
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        assertEquals("Selin Aydin", profile.binding.tvFullName.text.toString())
        profile.binding.btnMyPersonalInfo.performClick()
        StartApp.runFor(3)
        assertEquals(R.id.myPersonalInfoFragment, host.navController.currentDestination?.id)
        val texts = StartApp.screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("selin@example.com") })
    }
}
