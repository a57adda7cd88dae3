package com.cyrizo.a101.app.ui.splash

import androidx.fragment.app.FragmentActivity
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * For a guest: the cloud gives a guest no loyalty token, so the host starts the area without one; the area clears
 * its session (and says the token is invalid, which the host leaves be for a guest) and opens its home as a guest's,
 * with the campaigns on offer, whose profile tab offers sign-in. The guest stays there: the area does not start again. So by the dashboard's
 * loyalty tab and by the loyalty link the app is started with.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusGuestJobTest {
    @Test
    fun aGuestsLoyaltyTabShowsTheAreasGuestScreensAndStaysThere() {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        PlusFlow.clickTab(3)
        guestScreensStay(activity)
    }

    @Test
    fun theLoyaltyLinkStartedAsAGuestShowsTheAreasGuestScreens() {
        val activity = StartApp.launch("https://shop.example/plus/kampanyalar") as FragmentActivity
        guestScreensStay(activity)
    }

    private fun guestScreensStay(activity: FragmentActivity) {
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { "bottom select profile" in StartApp.screenTexts() })
        val nav = PlusFlow.areaNavController(activity.supportFragmentManager)!!
        val home = nav.currentBackStackEntry
        assertEquals(R.id.plus_home_fragment, home?.destination?.id)
        // The guest's home has the campaigns on offer, which the host gives without a token.
        val homeScreen = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        StartApp.waitFor { homeScreen.viewModel.currentState.campaignsWithPatternListResponse != null }
        assertEquals(listOf("Kahvaltılıklarda %10 İade", "Temizlikte 50 TL İade"),
            homeScreen.viewModel.currentState.campaignsWithPatternListResponse?.payload?.campaigns?.map { it.name })
        StartApp.click("bottom select profile")
        val guest = activity.getString(R.string.a101plus_profile_guest_user_description)
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { guest in StartApp.screenTexts() })
        StartApp.runFor(8)
        assertTrue(StartApp.screenTexts().toString(), guest in StartApp.screenTexts())
        assertSame(home, PlusFlow.areaNavController(activity.supportFragmentManager)?.currentBackStackEntry)
    }
}
