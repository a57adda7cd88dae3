package com.calrivik.android.ui.compose.dashboard

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.dashboard.banner.BannerViewModel
import com.calrivik.android.ui.signin.AccServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * After the start the dashboard shows the server's dashboard components (brochures, nearby stores, subscription);
 * a brochure opens the brochure viewer on that brochure's pages, and the other brochure's chip there shows its pages.
 * Back on the dashboard, the first channel tab, tapped where it is drawn, opens the online shop.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class DashboardJobTest {
    @Test
    fun dashboardShowsTheServersComponents() {
        val activity = StartApp.launch() as FragmentActivity
        val wanted = listOf("Aktüel Ürünler", "Haftanın Yıldızları", "Yakındaki Mağazalar")
        // The start and the server's answer take a few seconds, more on a busy machine.
        var texts = emptyList<String>()
        for (second in 1..20) {
            StartApp.runFor(1)
            texts = StartApp.screenTexts()
            if (texts.containsAll(wanted)) break
        }
        println("dashboard texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(wanted))
        StartApp.click("Haftanın Yıldızları")
        StartApp.runFor(3)
        val brochure = StartApp.viewModel(activity, BannerViewModel::class.java)?.currentState
            ?: throw AssertionError("the brochure viewer is not shown: ${StartApp.screenTexts()}")
        assertEquals(brochure.toString(), "Haftanın Yıldızları", brochure.selectedChipName)
        assertEquals(listOf("https://cdn.shop.example/brochure/br-2-1.jpg"), brochure.images)
        // The other brochure's chip shows that brochure's pages.
        StartApp.click("Aktüel Ürünler")
        StartApp.runFor(2)
        val other = StartApp.viewModel(activity, BannerViewModel::class.java)!!.currentState
        assertEquals(other.toString(), listOf("https://cdn.shop.example/brochure/br-1-1.jpg"), other.images)
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        DashScreen.tapChannelTab(activity, 0)
        for (second in 1..10) if ("Menu item categories" !in StartApp.screenTexts()) StartApp.runFor(1)
        assertTrue(StartApp.screenTexts().toString(), "Menu item categories" in StartApp.screenTexts())
    }

    /** The dashboard's banner (images only) opens the online shop on the page it links to. */
    @Test
    fun theBannerOpensItsPageInTheOnlineShop() {
        StartApp.launch()
        fun hasText(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any { hasText(it) }
        fun clickable(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: n.children.firstNotNullOfOrNull { clickable(it) }
        fun banner() = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && !hasText(it) }
            .mapNotNull { clickable(it) }.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) != Role.Tab }
        StartApp.waitFor { banner() != null }
        (banner() ?: throw AssertionError("no banner: ${StartApp.screenTexts()}")).config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.waitFor { "Meyvede 2 al 1 öde" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), "Meyvede 2 al 1 öde" in StartApp.screenTexts())
    }

    /** An e-mail written into the brochure subscription and erased again can't be sent: CONTINUE does nothing and the sheet stays. */
    @Test
    fun anErasedEmailIsNotSubscribed() {
        StartApp.launch()
        StartApp.waitFor { "Broşürlere Abone Ol" in StartApp.screenTexts() }
        StartApp.click("Broşürlere Abone Ol")
        StartApp.runFor(2)
        StartApp.type("ali@example.com")
        StartApp.type("")
        StartApp.click("CONTINUE")
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), "Explicit consent subscribe title" in StartApp.screenTexts())
    }

    /** A guest subscribes an e-mail to the brochures; the result dialog shows the server's answer, and the server keeps it. */
    @Test
    fun aGuestSubscribesToTheBrochures() {
        StartApp.launch()
        StartApp.click("Broşürlere Abone Ol")
        StartApp.type("okur@example.com")
        StartApp.click("CONTINUE")
        StartApp.waitFor { StartApp.screenTexts().any { "okur@example.com" in it } && "CONTINUE" !in StartApp.screenTexts() }
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), "OK" in texts && texts.any { "okur@example.com" in it && "abone" in it } && "CONTINUE" !in texts)
        val subscribers = AccServer.post("state", JsonObject().apply { addProperty("classId", "User"); addProperty("instanceId", "STATIC") })
            .getAsJsonArray("subscribers")
        assertEquals(listOf("okur@example.com"), subscribers?.map { it.asString })
    }
}
