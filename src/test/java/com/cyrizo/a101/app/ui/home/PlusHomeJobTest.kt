package com.cyrizo.a101.app.ui.home

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.ui.home.fragments.campaigns.A101PlusCampaignsFragment
import com.cyrizo.a101.app.ui.splash.PlusFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the loyalty area the home holds the server's campaigns and the member's balance; the campaigns tab
 * lists them and joining one (the card's join button) is kept by the server for the member; the home shows the
 * step campaign, its product offers are laid out and their "see all" opens the product list; back on the home tab
 * (by a tap on it) the slides show again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusHomeJobTest {
    @Test
    fun homeShowsCampaignsAndJoiningOneIsKept() {
        val phone = PlusFlow.newPhone()
        val (activity, nav) = PlusFlow.openAsMember(phone)
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        val names = home.viewModel.currentState.campaignsWithPatternListResponse?.payload?.campaigns?.map { it.name }
        assertEquals(listOf("Kahvaltılıklarda %10 İade", "Temizlikte 50 TL İade"), names)
        assertEquals("0,00 TL", home.viewModel.currentState.campaignsWithPatternListResponse?.payload?.balanceText)

        waitFor { activity.findViewById<android.view.View>(R.id.main_step_campaign_component)?.visibility == android.view.View.VISIBLE }
        waitFor { activity.findViewById<android.view.View>(R.id.rv_items)?.let { it.width > 0 && it.height > 0 } == true }
        PlusFlow.clickView(R.id.tv_see_all)
        waitFor { nav.currentDestination?.id == R.id.mepProductListFragment }
        // The list screen shows its title and the offers the home had (the campaign's breakfast products).
        waitFor { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_mep)?.adapter?.itemCount == 2 }
        val offers = StartApp.screenTexts()
        assertTrue(offers.toString(), offers.containsAll(listOf(activity.getString(com.calrivik.android.R.string.a101plus_products_title), "Süt 1 L", "Beyaz Peynir")))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.plus_home_fragment }

        waitFor { activity.findViewById<android.view.View>(R.id.campaignsFragment)?.isShown == true }
        PlusFlow.clickView(R.id.campaignsFragment)
        StartApp.runFor(3)
        val campaigns = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusCampaignsFragment
        assertEquals(names, campaigns.campaignsViewModel.currentState.allCampaigns?.campaigns?.map { it.name })
        waitFor { activity.findViewById<android.view.View>(R.id.fl_campaign_button_container_lottie)?.let { it.isShown && it.height > 0 } == true }
        PlusFlow.clickView(R.id.fl_campaign_button_container)
        StartApp.runFor(3)
        assertTrue(PlusFlow.member(phone).toString(), PlusFlow.member(phone).getAsJsonArray("joinedCampaigns").toString().contains("PLS-KAHVALTI"))

        // Back to the home tab by a tap: the home shows its slides again (the slide and its two edge copies).
        StartApp.click(activity.getString(R.string.a101plus_bottom_select_main))
        waitFor { activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_banners)?.let { it.isShown && it.adapter?.itemCount == 3 } == true }
    }

    private fun waitFor(what: () -> Boolean) {
        for (second in 1..10) if (what()) return else StartApp.runFor(1)
        throw AssertionError("not reached: ${StartApp.screenTexts()}")
    }
}
