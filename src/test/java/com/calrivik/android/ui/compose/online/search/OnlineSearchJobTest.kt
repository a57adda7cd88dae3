package com.calrivik.android.ui.compose.online.search

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.search.SearchFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The categories tab's search field opens the online search; a typed word lists the products
 * of the catalogue whose name holds it, with their prices (the search vendor's search on the stub server); the
 * keyboard's search keeps the word, which the search shows as a recent keyword when it is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineSearchJobTest {
    @Test
    fun typedWordListsTheMatchingProducts() {
        val activity = OnlineScreens.openOnline() as androidx.activity.ComponentActivity
        OnlineScreens.search("süt")
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Süt 1 L" in shown)
        assertTrue(shown.toString(), "32,50 ₺" in shown)
        assertFalse(shown.toString(), "Domates" in shown)

        // The keyboard's search key, then back to the categories and into the search again.
        StartApp.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        StartApp.runFor(2)
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        OnlineScreens.tap("Search hint")
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), "süt" in StartApp.screenTexts())
    }

    /** The dashboard's search tab opens the search of all channels; a typed word lists its products. */
    @Test
    fun dashboardSearchListsTheMatchingProducts() {
        StartApp.launch()
        StartApp.runFor(8)
        StartApp.click("Menu item search")
        StartApp.runFor(3)
        StartApp.type("muz")
        // It searches on the keyboard's search key.
        StartApp.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        StartApp.waitFor { "Muz" in StartApp.screenTexts() }
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Muz" in shown && "Domates" !in shown)
    }

    /** Store: a member whose basket holds a product opens the shop's search, and no loading covers it. */
    @Test
    fun storeSearchWithAFilledBasketIsNotLeftLoading() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110258") {
            ShopFlow.call("Cart", "update", "me", mapOf("items" to listOf(mapOf("sku" to "1002", "qty" to 2))), asMember = true)
        }
        activity.findViewById<View>(R.id.item_search).performClick()
        StartApp.runFor(3)
        val search = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<SearchFragment>().single()
        assertFalse(search.isLoadingVisible())
    }
}
