package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The shop's bottom bar opens the campaigns, which lists the online channel's running campaigns from
 * the server (CMS.getPromotions for ECOM on the stub server) and not those of another channel; a campaign's
 * detail shows its name and description, and "Explore campaign products" lists its products (CMS.getCampaignItems).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineCampaignsJobTest {
    @Test
    fun campaignsTabListsTheOnlineCampaigns() {
        OnlineScreens.openOnline()
        StartApp.click("Kampanyalar")
        StartApp.runFor(6)
        val shown = OnlineScreens.shown().joinToString("|")
        assertTrue(shown, "Meyvede 2 al 1 öde" in shown)
        assertTrue(shown, "Kahvaltılıkta %20 indirim" in shown)
        assertFalse(shown, "Kapıda ücretsiz teslimat" in shown)

        StartApp.click("Meyvede 2 al 1 öde")
        StartApp.runFor(4)
        assertTrue(StartApp.screenTexts().toString(), "Seçili meyvelerde" in StartApp.screenTexts())
        StartApp.click("Explore campaign products")
        StartApp.waitFor { "Domates" in StartApp.screenTexts() }
        val list = StartApp.screenTexts()
        assertTrue(list.toString(), "Domates" in list && "Muz" in list && "34,90 ₺" in list)
    }
}
