/*
 * Runs three help-and-support paths in the app under Robolectric. The first two start from a plain
 * launch and walk the root NavHostFragment's controller through the profile to help and support,
 * then tap views through the fragment's binding. The third signs in a member in the online shop
 * and gets there by tapping labelled items. After every step, StartApp.runFor gives the app time
 * before the next lookup. The checks read the current destination, the shown texts, the data of
 * the next started activity, and the URL a WebView last loaded.
 */
package com.calrivik.android.ui.helpandsupport

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the profile the user opens help and support, then the frequently asked questions screen, which shows
 * the server's topics and questions for the session's channel, and a question opens its answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class HelpAndSupportJobTest {
    @Test
    fun faqOpensFromHelpAndSupport() {
        val activity = StartApp.launch() as FragmentActivity
        // The launch needs time to settle before the rootNavigator host is looked up and
        // navigated.
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        // Navigation goes by action id, not by taps. The order matters because the controller
        // resolves each id from its current destination, so help and support is reached from the
        // profile.
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        host.navController.navigate(R.id.profile_to_help_and_support)
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as HelpAndSupportFragment).binding.btnFaq.performClick()
        StartApp.runFor(3)
        assertEquals(R.id.kapidaFaqFragment, host.navController.currentDestination?.id)
        var texts = StartApp.screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.faq)))
        // The questions are the zone of the session's channel (the server keeps one set a zone).
        val (topic, question, answer) = if (Session.channel == "ECOM") {
            Triple("Teslimat", "Kargom ne zaman gelir?", "Siparişiniz 1-3 iş gününde teslim edilir.")
        } else {
            Triple("Siparişler", "Siparişimi nasıl takip ederim?", "Profil > Siparişlerim ekranından takip edebilirsiniz.")
        }
        // Only the topic and question are on screen before the tap. The answer is checked after
        // the question is clicked and the screen is read again.
        assertTrue(texts.toString(), texts.containsAll(listOf(topic, question)))
        StartApp.click(question)
        StartApp.runFor(1)
        texts = StartApp.screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains(answer))
    }

    /** The customer service row dials the number that it shows. */
    @Test
    fun customerServiceDialsTheShownNumber() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        host.navController.navigate(R.id.profile_to_help_and_support)
        StartApp.runFor(2)
        val binding = (host.childFragmentManager.primaryNavigationFragment as HelpAndSupportFragment).binding
        binding.clCallCustomerService.performClick()
        StartApp.runFor(1)
        // The expected URI is built from the row's own text, so the test follows whatever number
        // is shown. If no activity was started, nextStartedActivity is null, the data string is
        // null, and the check fails.
        assertEquals("tel:${binding.tvCallCustomerService.text}", shadowOf(activity).nextStartedActivity?.dataString)
    }

    /** A member opens the online shop's profile, its help and support, and the transaction guide, which loads the guide's page. */
    @Test
    fun transactionGuideLoadsItsPage() {
        // Signs the member in by phone and opens the online shop. The result is the activity whose
        // strings label the taps below.
        val activity = OnlineMember.openOnline("5321110010")
        StartApp.click("Menu item my profile")
        StartApp.runFor(4)
        StartApp.click(activity.getString(R.string.help_and_support))
        StartApp.runFor(3)
        StartApp.click(activity.getString(R.string.transaction_guide))
        StartApp.runFor(3)
        // Collects WebViews depth first. The WebView branch must come before the ViewGroup branch,
        // because WebView is itself a ViewGroup. Once a WebView is found, its children are not
        // searched.
        fun webViews(view: View): List<WebView> = when (view) {
            is WebView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Searches every window, dialogs included. single() throws unless exactly one WebView
        // exists across all of them.
        val guide = StartApp.windows().flatMap { webViews(it) }.single()
        // The Robolectric shadow records the URL of the last loadUrl call on the guide's WebView.
        assertEquals("https://www.retailer.example/ekstra/islem-rehberi", shadowOf(guide).lastLoadedUrl)
    }
}
