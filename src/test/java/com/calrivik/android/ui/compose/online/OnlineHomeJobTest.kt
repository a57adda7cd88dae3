package com.calrivik.android.ui.compose.online

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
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
 * The dashboard's online channel tab opens the online shop, whose home page is built from the
 * server's home page (ContentManager.getHomepage on the stub server: its title line) under the shop's bottom bar.
 * The categories tab shows the server's category tree (ContentManager.getTree); a category's "See all" lists its
 * products. A collection's or a landing page's web link opens that page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineHomeJobTest {
    @Test
    fun onlineTabShowsTheServersHomePage() {
        OnlineScreens.openOnline()
        val shown = OnlineScreens.shown()
        assertTrue(shown.toString(), "Online alışverişe hoş geldiniz" in shown)
        // The shop's own bottom bar (home, categories, basket, campaigns, profile) replaced the dashboard's; an
        // empty basket's tab says its word, and "Kampanyalar" reads on one line.
        assertTrue(shown.toString(), "Kampanyalar" in shown && "Menu item my basket" in shown)
        val layout = mutableListOf<TextLayoutResult>()
        StartApp.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Kampanyalar" }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        assertEquals(1, layout.single().lineCount)

        OnlineScreens.tap("Menu item categories")
        StartApp.runFor(3)
        StartApp.click("Süt & Kahvaltılık")
        StartApp.click("See all")
        StartApp.waitFor { "Beyaz Peynir" in StartApp.screenTexts() }
        val list = StartApp.screenTexts()
        assertTrue(list.toString(), "Beyaz Peynir" in list && "Süt 1 L" in list && "Domates" !in list)
    }

    /** Clearing a category list's filters and applying them lists that category's products again, not the whole shop's. */
    @Test
    fun clearedFiltersKeepTheCategory() {
        OnlineScreens.openOnline()
        OnlineScreens.tap("Menu item categories")
        StartApp.runFor(3)
        StartApp.click("Süt & Kahvaltılık")
        StartApp.click("See all")
        StartApp.waitFor { "Beyaz Peynir" in StartApp.screenTexts() }
        StartApp.click("Filter")
        StartApp.runFor(2)
        StartApp.click("Clear")
        StartApp.click("Filter show products with filter")
        StartApp.runFor(4)
        val list = StartApp.screenTexts()
        assertTrue(list.toString(), "Beyaz Peynir" in list && "Süt 1 L" in list && "Domates" !in list)
    }

    /** The categories tab's search bar leads to the search and takes no typing of its own. */
    @Test
    fun categoriesSearchBarTakesNoTyping() {
        OnlineScreens.openOnline()
        OnlineScreens.tap("Menu item categories")
        StartApp.waitFor { "Süt & Kahvaltılık" in StartApp.screenTexts() }
        val editable = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .map { it.config.getOrNull(SemanticsProperties.IsEditable) }
        assertTrue(editable.toString(), editable.isNotEmpty() && true !in editable)
    }

    /** A collection's web link opens that collection (ContentManager.getCollectionById) in the online shop. */
    @Test
    fun collectionLinkOpensTheCollection() = linkOpens("https://www.shop.example/?pageName=COLLECTIONS&id=S0101", "Kahvaltı Seçkisi")

    /** A landing page's web link opens that landing page (ContentManager.getLandingPage). */
    @Test
    fun landingPageLinkOpensTheLandingPage() = linkOpens("https://www.shop.example/?pageName=LANDING_PAGE&id=kahvalti-sofrasi", "Kahvaltı Sofrası")

    private fun linkOpens(link: String, title: String) {
        OnlineScreens.openOnline(link)
        StartApp.waitFor { title in OnlineScreens.shown() }
        assertTrue(OnlineScreens.shown().toString(), title in OnlineScreens.shown())
    }
}
