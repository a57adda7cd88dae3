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
 * J37: in the loyalty area the home holds the server's campaigns and the member's balance; the campaigns tab
 * lists them and joining one (the card's join button) is kept by the server for the member.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusHomeJobTest {
    @Test
    fun homeShowsCampaignsAndJoiningOneIsKept() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone)
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        val names = home.viewModel.currentState.campaignsWithPatternListResponse?.payload?.campaigns?.map { it.name }
        assertEquals(listOf("Kahvaltılıklarda %10 İade", "Temizlikte 50 TL İade"), names)
        assertEquals("0,00 TL", home.viewModel.currentState.campaignsWithPatternListResponse?.payload?.balanceText)

        home.dataBinding.bottomNavigation.selectedItemId = R.id.campaignsFragment
        StartApp.runFor(3)
        val campaigns = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusCampaignsFragment
        assertEquals(names, campaigns.campaignsViewModel.currentState.allCampaigns?.campaigns?.map { it.name })
        var joined: Boolean? = null
        campaigns.onCampaignJoinClick("PLS-KAHVALTI") { joined = it }
        StartApp.runFor(3)
        assertEquals(true, joined)
        assertTrue(PlusFlow.member(phone).toString(), PlusFlow.member(phone).getAsJsonArray("joinedCampaigns").toString().contains("PLS-KAHVALTI"))
    }
}
