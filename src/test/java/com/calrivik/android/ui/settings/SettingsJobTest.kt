package com.calrivik.android.ui.settings

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.aboutus.AboutUsViewModel
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the profile the user opens settings, taps the legal texts, taps the personal data policy and then the
 * distance sales contract, and the app loads each one's title and text from the server and opens it in the in-app
 * browser; back in settings, the contact channels show their values, and about us shows the server's page and its
 * social media accounts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class SettingsJobTest {
    @Test
    fun legalTextOpensFromSettings() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        host.navController.navigate(R.id.profile_to_settings)
        StartApp.runFor(2)
        StartApp.click(activity.getString(R.string.legal_texts))
        StartApp.runFor(2)
        assertEquals(R.id.legalTextsFragment, host.navController.currentDestination?.id)
        // Each text opens under its own title, with its own words (not the key the app asked for).
        for ((row, title) in listOf(R.string.personal_data_protection to "Kişisel Verilerin Korunması Politikası",
                R.string.distance_sales_contract to "Mesafeli Satış Sözleşmesi")) {
            StartApp.click(activity.getString(row))
            StartApp.runFor(3)
            assertEquals(R.id.inAppBrowserFragment, host.navController.currentDestination?.id)
            val content = host.navController.currentBackStackEntry?.arguments?.getString("content").orEmpty()
            assertTrue(content, title in StartApp.screenTexts() && content.startsWith("<h3>$title</h3><p>"))
            activity.onBackPressedDispatcher.onBackPressed()
            StartApp.runFor(2)
        }
        host.navController.popBackStack(R.id.settingsFragment, false)
        StartApp.runFor(2)
        StartApp.click(activity.getString(R.string.contact_channels))
        StartApp.runFor(2)
        assertEquals(R.id.communicationFragment, host.navController.currentDestination?.id)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Phone:", activity.getString(R.string.communication_no))))
        host.navController.popBackStack(R.id.settingsFragment, false)
        StartApp.runFor(2)
        StartApp.click(activity.getString(R.string.about))
        StartApp.runFor(3)
        assertEquals(R.id.aboutUsFragment, host.navController.currentDestination?.id)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().containsAll(listOf("Instagram", "YouTube")))
        val about = StartApp.viewModel(activity, AboutUsViewModel::class.java)!!
        assertEquals("<p>1990'dan beri mahallenizdeki mağazalarla hizmetinizdeyiz.</p>", about.currentState.aboutText)
    }
}
