package com.calrivik.android.ui.splash

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.ComposeFragment
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The launcher starts the app (App, its initializers, the Dagger component), MainActivity shows the splash,
 * and after the animation, the update check and the guest sign-in on the stub server the root (dashboard) opens,
 * where the guest's profile tab offers sign-in. A member's first start on a new install walks the onboarding's pages
 * (the arrow, then continue on the last) to the root.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class StartJobTest {
    @Test
    fun launcherStartShowsTheSplashThenTheRoot() {
        val activity = StartApp.launch() as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.graph.startDestinationId)
        StartApp.runFor(5)
        assertEquals(R.id.composeFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.fragments.any { it is ComposeFragment })
        // The dashboard is composed and laid out: its bottom bar shows.
        assertTrue(StartApp.screenTexts().contains(activity.getString(R.string.menu_item_home)))
        // The guest's session is a non-member's: the profile tab offers sign-in.
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().contains(activity.getString(R.string.menu_item_login)))
    }

    @Test
    fun membersFirstStartWalksTheOnboardingToTheRoot() {
        ShopFlow.signUpMember("5321110019")
        ShopFlow.signedInBefore("5321110019")
        val activity = StartApp.launch() as FragmentActivity
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment).navController
        assertTrue(StartApp.waitFor { nav.currentDestination?.id == R.id.onboardingFragment })
        repeat(3) { StartApp.click(activity.getString(R.string.onboarding_next)) }
        StartApp.click(activity.getString(R.string.btn_continue))
        assertTrue(StartApp.waitFor { nav.currentDestination?.id == R.id.composeFragment })
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { StartApp.screenTexts().contains(activity.getString(R.string.menu_item_home)) })
    }

    /** The online shop opened from the store shop's home keeps one start screen across a resume: back returns to the shop. */
    @Test
    fun onlineShopFromTheStoreShopGoesBackToItAfterAResume() {
        val (activity, nav) = ShopFlow.openShopAsMember(null)
        activity.findViewById<View>(R.id.iv_online).performClick()
        assertTrue(StartApp.waitFor { nav.currentDestination?.id == R.id.composeFragment && "Menu item categories" in StartApp.screenTexts() })
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        StartApp.runFor(2)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor(20) { nav.currentDestination?.id == R.id.rootFragment })
    }
}
