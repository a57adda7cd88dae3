package com.calrivik.android.ui.compose.online.campaign

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * J27: the shop's bottom bar opens the campaigns, which lists the online channel's running campaigns from
 * the server (CMS.getPromotions for ECOM on the stub server) and not those of another channel.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineCampaignsJobTest {
    @Test
    fun campaignsTabListsTheOnlineCampaigns() {
        OnlineScreens.openOnline()
        OnlineScreens.click("Kampanyalar")
        OnlineScreens.run(6)
        val shown = (OnlineScreens.texts() +
            OnlineScreens.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }).joinToString("|")
        assertTrue(shown, "Meyvede 2 al 1 öde" in shown)
        assertTrue(shown, "Kahvaltılıkta %20 indirim" in shown)
        assertFalse(shown, "Kapıda ücretsiz teslimat" in shown)
    }
}
