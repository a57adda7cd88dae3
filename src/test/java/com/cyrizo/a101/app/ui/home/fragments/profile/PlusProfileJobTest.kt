package com.cyrizo.a101.app.ui.home.fragments.profile

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the loyalty area the profile tab shows the member's name from the account host; its personal-info row opens
 * the personal-info screen, where a changed name, e-mail and gender (its radio button picked by its words) are saved
 * and kept by the server and, however the member leaves the saved note, shown by the profile, also when it is opened
 * again; its settings row opens the settings screen, whose help shows the server's questions, whose "our story" shows
 * its text and whose communication preferences show each channel's switch beside its words (e-mails allowed by a tap
 * are kept by the server); there the member deletes the account (a reason picked, confirmed with the code sent by SMS),
 * which the server then holds as being removed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusProfileJobTest {
    @Test
    fun profileShowsTheMemberAndOpensPersonalInfoAndSettings() {
        val phone = PlusFlow.newPhone()
        PlusFlow.signUpWithProfile(phone, "1990-05-12", "FEMALE")
        val (activity, nav) = PlusFlow.openAsMember(phone)
        val profileTab = activity.getString(R.string.a101plus_bottom_select_profile)
        val shown = { StartApp.screenTexts(activity.window.decorView).map { it.trim() } }
        StartApp.click(profileTab)
        waitFor { shown().containsAll(listOf("DA", "Deniz Arslan")) }
        StartApp.click(activity.getString(R.string.a101plus_profile_personal_info))
        PlusFlow.typeInto("Deniz", "Elif")
        PlusFlow.typeInto("Arslan", "Yılmaz")
        PlusFlow.typeInto("deniz@example.com", "elif@example.com")
        PlusFlow.tick("register complete male")
        StartApp.click(activity.getString(R.string.a101plus_personal_info_button))
        waitFor { PlusFlow.member(phone).get("surname").asString == "Yılmaz" }
        assertEquals(listOf("Elif", "elif@example.com", "MALE"), listOf("name", "email", "gender").map { PlusFlow.member(phone).get(it).asString })
        // The member leaves the saved note and the screen with the back key, and opens the profile again.
        waitFor { StartApp.screenTexts().contains(activity.getString(R.string.a101plus_personal_info_update)) }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { shown().containsAll(listOf("EY", "Elif Yılmaz")) }
        StartApp.click(activity.getString(R.string.a101plus_bottom_select_main))
        StartApp.click(profileTab)
        waitFor { shown().containsAll(listOf("EY", "Elif Yılmaz")) }
        PlusFlow.clickView(R.id.component_settings)
        StartApp.runFor(2)
        assertEquals(R.id.settings_fragment, nav.currentDestination?.id)

        // Help: the server's questions by topic.
        PlusFlow.clickView(R.id.component_help_and_support)
        waitFor { shown<com.cyrizo.a101.app.ui.profile.settings.helpandsupport.A101PlusHelpAndSupportFragment>(activity)
            ?.helpAndSupportViewModel?.currentState?.allSSSItems?.any { it.question == "Nasıl üye olurum?" } == true }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.settings_fragment }
        tap(activity, R.id.component_story)
        waitFor { activity.findViewById<android.widget.TextView>(R.id.tv_story)?.text?.toString() == "our story text" }

        // Communication preferences: the member allows e-mails by the switch beside their words, and the server keeps it.
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.click(activity.getString(R.string.a101plus_settings_communication))
        PlusFlow.tick(activity.getString(com.calrivik.android.R.string.a101plus_communication_email))
        waitFor { PlusFlow.member(phone).getAsJsonObject("consents").get("PLS-EPOSTA")?.asBoolean == true }

        // Account deletion: past the warning, a reason picked, confirmed with the code the server sent by SMS.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, R.id.tv_delete_account)
        tap(activity, R.id.a101Button)
        tap(activity, R.id.tv_delete_account_warning_continue)
        waitFor { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_reason_list)?.childCount == 3 }
        PlusFlow.tick("Uygulamayı kullanmıyorum")
        tap(activity, R.id.btn_next)
        waitFor { PlusFlow.member(phone).get("removingOtp")?.isJsonNull == false }
        // The code holds three minutes, and the screen counts down all the seconds left.
        waitFor { activity.findViewById<android.widget.TextView>(R.id.timerValue)?.text?.split(' ')?.last()?.toIntOrNull()?.let { it > 60 } == true }
        activity.findViewById<android.widget.EditText>(R.id.sms_code).setText(PlusFlow.member(phone).get("removingOtp").asString)
        tap(activity, R.id.btn_validate)
        waitFor { PlusFlow.member(phone).get("removingReason")?.isJsonNull == false }
        assertEquals(PlusFlow.member(phone).toString(), "Uygulamayı kullanmıyorum", PlusFlow.member(phone).get("removingReason")?.asString)
        waitFor { StartApp.windows().any { it.findViewById<android.view.View>(R.id.btnOk)?.isShown == true } }
        PlusFlow.clickView(R.id.btnOk)
        waitFor { shownProfile(activity) != null }
    }

    @Test
    fun profileOfAMemberWithoutSurnameShowsTheFirstInitial() {
        val phone = PlusFlow.newPhone()
        com.calrivik.android.ui.signin.AccServer.signUpMember(phone, "Deniz", "", "deniz@example.com")
        val (activity, _) = PlusFlow.openAsMember(phone)
        StartApp.click(activity.getString(R.string.a101plus_bottom_select_profile))
        waitFor { StartApp.screenTexts(activity.window.decorView).map { it.trim() }.containsAll(listOf("D", "Deniz")) }
    }

    private fun shownProfile(activity: androidx.fragment.app.FragmentActivity) =
        shown<com.cyrizo.a101.app.ui.home.A101PlusHomeFragment>(activity)?.childFragmentManager
            ?.findFragmentById(R.id.home_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? A101PlusProfileFragment

    private inline fun <reified T> shown(activity: androidx.fragment.app.FragmentActivity): T? =
        PlusFlow.areaHost(activity.supportFragmentManager)?.childFragmentManager?.primaryNavigationFragment as? T

    /** Taps the view [id] once the screen shows it. */
    private fun tap(activity: androidx.fragment.app.FragmentActivity, id: Int) {
        waitFor { activity.findViewById<android.view.View>(id)?.isShown == true }
        PlusFlow.clickView(id)
    }

    private fun waitFor(what: () -> Boolean) {
        if (!StartApp.waitFor(done = what)) throw AssertionError("not reached: ${StartApp.screenTexts()}")
    }
}
