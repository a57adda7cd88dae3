package com.calrivik.android.ui.profile

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesEvent
import com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesViewModel
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoFragment
import com.calrivik.android.ui.settings.SettingsFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in member opens the profile, which greets them by the name the server holds; in the settings'
 * communication preferences they allow SMS, which the server then holds; the personal info screen shows their
 * e-mail; they ask for the e-mail's confirmation link, which the server sends to that address; an emptied name
 * can't be saved, a changed one is saved, the server holds it and the profile greets them by it; then they delete the
 * account, after which the number no longer signs in to it, and sign out in the settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class ProfileJobTest {
    @Test
    fun memberSeesProfileAndPersonalInfo() {
        val phone = "5321110007"
        val session = AccServer.session(AccServer.signUpMember(phone, "Selin", "Aydin", "selin@example.com"))
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        SignInSteps.enterPhoneAndCode(host, phone)
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        assertEquals("Selin Aydin", (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).binding.tvFullName.text.toString())
        host.navController.navigate(R.id.profile_to_settings)
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).binding.btnCommunicationPreferences.performClick()
        StartApp.runFor(3)
        assertEquals(R.id.communicationPreferencesFragment, host.navController.currentDestination?.id)
        StartApp.viewModel(activity, CommunicationPreferencesViewModel::class.java)!!.setEvent(CommunicationPreferencesEvent.OnSmsChange(true))
        StartApp.runFor(3)
        val user = userState(session)
        assertTrue(user.toString(), user.getAsJsonObject("permissions").get("sms").asBoolean)
        host.navController.popBackStack(R.id.profileFragment, false)
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).binding.btnMyPersonalInfo.performClick()
        StartApp.runFor(3)
        assertEquals(R.id.myPersonalInfoFragment, host.navController.currentDestination?.id)
        var texts = StartApp.screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("selin@example.com") })
        val info = host.childFragmentManager.primaryNavigationFragment as MyPersonalInfoFragment
        info.binding.etEmail.findViewById<View>(R.id.tv_verify_email).performClick()
        StartApp.runFor(3)
        texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.contains("Doğrulama bağlantısı selin@example.com adresine gönderildi."))
        StartApp.click(activity.getString(R.string.ok_capital))
        StartApp.runFor(2)
        info.binding.etName.setInputText("")
        assertFalse(info.binding.btnAccept.isEnabled)
        info.binding.etName.setInputText("Sena")
        assertTrue(info.binding.btnAccept.isEnabled)
        info.binding.btnAccept.performClick()
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().contains("Bilgileriniz güncellendi"))
        StartApp.click(activity.getString(R.string.ok_capital))
        StartApp.runFor(2)
        assertEquals("Sena", userState(session).get("firstName").asString)
        // Back on the profile, it greets the member by the new name.
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        StartApp.waitFor { profile.binding.tvFullName.text.toString() == "Sena Aydin" }
        assertEquals("Sena Aydin", profile.binding.tvFullName.text.toString())
        profile.binding.btnMyPersonalInfo.performClick()
        StartApp.runFor(3)
        (host.childFragmentManager.primaryNavigationFragment as MyPersonalInfoFragment).binding.tvDeleteAccount.performClick()
        StartApp.runFor(1)
        StartApp.click(activity.getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().contains("Hesabınız silindi"))
        AccServer.call("MsisdnAuthenticator", "sendOtp", phone)
        val check = AccServer.call("MsisdnAuthenticator", "validateOtp", phone, mapOf("otp" to AccServer.sentOtp(phone)))
        assertEquals(check.toString(), "SIGNUP_REQUIRED", check.get("authStatus").asString)
        StartApp.click(activity.getString(R.string.ok_capital))
        StartApp.runFor(2)
        host.navController.popBackStack(R.id.profileFragment, false)
        StartApp.runFor(2)
        host.navController.navigate(R.id.profile_to_settings)
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).binding.btnSignOut.performClick()
        StartApp.runFor(3)
        assertNotEquals(session.get("uid").asString, Session.userId)
    }

    /** A guest opens the online shop's profile, which greets them with no name, not "null null". */
    @Test
    fun guestProfileShowsNoNullName() {
        OnlineScreens.openOnline()
        OnlineScreens.tap("Menu item my profile")
        StartApp.runFor(3)
        val shown = OnlineScreens.shown()
        assertTrue(shown.toString(), "Hello, welcome" in shown && shown.none { "null" in it })
    }

    /** The member's User state as the server holds it. */
    private fun userState(session: JsonObject): JsonObject = AccServer.post("state", JsonObject().apply {
        addProperty("classId", "User"); addProperty("instanceId", session.get("uid").asString)
    }, session.get("accessToken").asString)
}
