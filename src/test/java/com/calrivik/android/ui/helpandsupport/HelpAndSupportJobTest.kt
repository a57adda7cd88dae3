package com.calrivik.android.ui.helpandsupport

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J10: from the profile the user opens help and support, then the frequently asked questions screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class HelpAndSupportJobTest {
    @Test
    fun faqOpensFromHelpAndSupport() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        host.navController.navigate(R.id.profile_to_help_and_support)
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as HelpAndSupportFragment).binding.btnFaq.performClick()
        StartApp.runFor(3)
        assertEquals(R.id.kapidaFaqFragment, host.navController.currentDestination?.id)
        assertTrue(StartApp.screenTexts(activity.window.decorView).contains(activity.getString(R.string.faq)))
    }
}
