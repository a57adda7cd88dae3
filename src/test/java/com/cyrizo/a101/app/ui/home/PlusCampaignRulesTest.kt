/*
 * Takes a member's loyalty home to its campaigns tab and calls the campaigns fragment's join
 * handler directly, with a campaign code and a callback. After the app runs on, it checks that the
 * callback never fired, that the server's refusal is on screen and that the server's member record
 * lists no joined campaign.
 */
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

/** Rules of joining a loyalty campaign: a campaign no longer on offer is refused with the server's message, and the member joins nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusCampaignRulesTest {
    @Test
    fun joiningACampaignNoLongerOnOfferIsRefused() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone)
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        home.dataBinding.bottomNavigation.selectedItemId = R.id.campaignsFragment
        StartApp.runFor(3)
        // The tab sits in the home's own nested nav host, so it is found through the home's child
        // fragment manager, not the activity's.
        val campaigns = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusCampaignsFragment
        // Stays null unless the join handler calls back; a true or a false would mean the join got
        // an answer.
        var joined: Boolean? = null
        campaigns.onCampaignJoinClick("PLS-BITTI") { joined = it }
        StartApp.runFor(3)
        assertEquals(null, joined)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().contains("Bu kampanya artık yok."))
        // The server's copy of the member must hold an empty joinedCampaigns array.
        assertEquals("[]", PlusFlow.member(phone).getAsJsonArray("joinedCampaigns").toString())
    }
}
