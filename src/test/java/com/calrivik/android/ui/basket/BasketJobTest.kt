package com.calrivik.android.ui.basket

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.addpromotion.AddPromotionFragment
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J21: in the store-delivery shop a member picks the address and adds a product from its page; the app updates the
 * member's basket of the store-delivery channel on the stub server, and the basket tab shows it. The member's coupon,
 * picked in the basket's coupon row, is asked of the server with the basket and comes off the total; a code typed in the
 * code entry that the member doesn't hold is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class BasketJobTest {
    @Test
    fun addingFromTheShopPutsTheProductInTheMembersBasket() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110021")
        ShopFlow.fillBasket(activity, "Ev", "Beyaz Peynir")
        val items = ShopFlow.call("Cart", "cartSummary", "me", mapOf("channel" to "SLOT"), asMember = true).getAsJsonArray("items")
        assertEquals(1, items.size())
        assertEquals("2002", items[0].asJsonObject.get("sku").asString)
        assertEquals(1, items[0].asJsonObject.get("qty").asInt)
        // The basket tab shows the product's row.
        activity.findViewById<View>(R.id.item_basket).performClick()
        StartApp.waitFor { "Beyaz Peynir" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), "Beyaz Peynir" in StartApp.screenTexts())
        // The member's coupon in the coupon row is asked of the server with the basket, and comes off the total.
        StartApp.click("Kapıda ilk siparişe 50 TL")
        StartApp.waitFor { "99,90 ₺" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), "99,90 ₺" in StartApp.screenTexts() && "Kapıda ilk siparişe 50 TL" in StartApp.screenTexts())
        // A code typed in the code entry that the member doesn't hold is refused by the server.
        StartApp.click("Enter coupon code")
        val entry = { StartApp.fragments(activity.supportFragmentManager).filterIsInstance<AddPromotionFragment>().singleOrNull() }
        StartApp.waitFor { entry()?.isResumed == true }
        entry()!!.binding.promotionCode.setInputText("YANLIS50")
        StartApp.click("Apply")
        StartApp.waitFor { "Kupon kodu hatalı" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), "Kupon kodu hatalı" in StartApp.screenTexts())
    }

}
