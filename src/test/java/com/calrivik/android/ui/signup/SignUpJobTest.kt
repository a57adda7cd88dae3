package com.calrivik.android.ui.signup

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.datepicker.DatePickerFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest taps the profile tab, and a phone number the shop does not know gets the code, the app opens the sign-up form, the user reads the
 * membership agreement (its text from the server, in the in-app browser), picks the birthday, fills the form in
 * and accepts the agreement, and the server makes the member (with that birthday) that the app then shows as
 * signed in, back on the dashboard with the member's profile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class SignUpJobTest {
    @Test
    fun newNumberSignsUpAsMember() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        val phone = "5321110006"
        SignInSteps.enterPhoneAndCode(host, phone)
        assertEquals(R.id.signUpFragment, host.navController.currentDestination?.id)
        val consent = (host.childFragmentManager.primaryNavigationFragment as SignUpFragment).binding.chkMembership
            .findViewById<TextView>(R.id.tv_name)
        val text = consent.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.getSpanStart(it) == text.indexOf(activity.getString(R.string.membership_agreement)) }
        link.onClick(consent)
        StartApp.runFor(3)
        assertEquals(R.id.inAppBrowserFragment, host.navController.currentDestination?.id)
        assertTrue(host.navController.currentBackStackEntry?.arguments?.getString("content").orEmpty().startsWith("<h3>Üyelik Sözleşmesi</h3>"))
        host.navController.popBackStack()
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as SignUpFragment).binding.etBirthday.performClick()
        StartApp.runFor(2)
        host.childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().single().binding.btnFinish.performClick()
        StartApp.runFor(2)
        val signUp = host.childFragmentManager.primaryNavigationFragment as SignUpFragment
        signUp.binding.etName.setInputText("Deniz")
        signUp.binding.etSurname.setInputText("Yilmaz")
        signUp.binding.etEmail.setInputText("deniz@example.com")
        signUp.binding.chkMembership.setChecked(true)
        signUp.binding.btnAccept.performClick()
        StartApp.runFor(6)
        assertEquals("Deniz Yilmaz", Session.fullName)
        // Sign-up ends where the sign-in began: the dashboard, whose profile tab then opens the member's menu.
        assertEquals(R.id.composeFragment, host.navController.currentDestination?.id)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.my_personal_info)))
        AccServer.call("MsisdnAuthenticator", "sendOtp", phone)
        val member = AccServer.call("MsisdnAuthenticator", "validateOtp", phone, mapOf("otp" to AccServer.sentOtp(phone)))
        assertEquals(member.toString(), LocalDate.now().minusYears(18).toString(), member.getAsJsonObject("data").get("birthdate").asString)
    }

    @Test
    fun aNameTypedOnTheKeyboardStaysAsTyped() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        SignInSteps.enterPhoneAndCode(host, "5321110016")
        val name = (host.childFragmentManager.primaryNavigationFragment as SignUpFragment).binding.etName.textInputEditText!!
        // A keyboard composes a word a letter at a time, each time replacing the text it composed.
        val input = name.onCreateInputConnection(EditorInfo())!!
        listOf("D", "De", "Den", "Deni", "Deniz").forEach { input.setComposingText(it, 1) }
        input.finishComposingText()
        assertEquals("Deniz", name.text.toString())
    }
}
