package com.calrivik.android.ui.campaigns

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.common.util.DeeplinkProvider
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.campaigndetail.CampaignDetailFragment
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.root.RootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the store-delivery shop a member opens the campaigns tab, which lists the campaigns of the
 * store channel (not the online ones), and taps one; its detail shows the campaign's products from the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class CampaignsJobTest {
    @Test
    fun theCampaignsTabOpensAStoreCampaignWithItsProducts() {
        val (activity, _) = ShopFlow.openShopAsMember("5326200020")
        // The campaigns tab of the bottom bar (its item view carries the menu item's id).
        activity.findViewById<View>(R.id.item_my_campaigns).performClick()
        StartApp.runFor(3)
        val list = StartApp.screenTexts()
        assertTrue(list.toString(), list.containsAll(listOf("Kahvaltı sofrası kapında", "Bakliyat haftası")))
        assertFalse(list.toString(), list.contains("Meyvede 2 al 1 öde"))

        StartApp.click("Kahvaltı sofrası kapında")
        StartApp.runFor(5)
        val detail = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<CampaignDetailFragment>().single()
        assertEquals(R.id.campaignDetailFragment, NavHostFragment.findNavController(detail).currentDestination?.id)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Süt 1 L", "Beyaz Peynir")))
    }

    @Test
    fun webLinksOfTheShopOpenTheirPages() {
        val (activity, _) = ShopFlow.openShopAsMember("5326200021")
        val root = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<RootFragment>().single()
        // A banner's web links go through the shop's link routing: the search page without a query, then a campaign's page.
        DeeplinkProvider.handleDeeplink(root, Uri.parse("https://www.shop.example/search"), null, null)
        StartApp.runFor(3)
        DeeplinkProvider.handleDeeplink(root, Uri.parse("https://www.shop.example/kampanyalar/CM201"), null, null)
        StartApp.waitFor { StartApp.fragments(activity.supportFragmentManager).any { it is CampaignsFragment && it.isResumed } }
        assertTrue(StartApp.screenTexts().toString(), StartApp.fragments(activity.supportFragmentManager).any { it is CampaignsFragment && it.isResumed })
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { "Kahvaltı sofrası kapında" in StartApp.screenTexts() })
    }
}
