package com.calrivik.android.ui.basket

import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.HomeEvent
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J21: in the store-delivery shop a member adds a product to the basket from the home's add button (the event
 * the screen sends); the app updates the member's basket of the store-delivery channel on the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class BasketJobTest {
    @Test
    fun addingFromTheShopPutsTheProductInTheMembersBasket() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110021")
        val home = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        home.homeViewModel.setEvent(HomeEvent.AddBasketClicked("2002", 1))
        StartApp.runFor(3)
        val items = ShopFlow.call("Cart", "cartSummary", "me", mapOf("channel" to "SLOT"), asMember = true).getAsJsonArray("items")
        assertEquals(1, items.size())
        assertEquals("2002", items[0].asJsonObject.get("sku").asString)
        assertEquals(1, items[0].asJsonObject.get("qty").asInt)
        // The basket tab shows the product's row.
        activity.findViewById<android.view.View>(R.id.item_basket).performClick()
        StartApp.waitFor { "Beyaz Peynir" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), "Beyaz Peynir" in StartApp.screenTexts())
    }

}
