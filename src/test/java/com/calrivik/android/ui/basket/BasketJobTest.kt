package com.calrivik.android.ui.basket

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.addpromotion.AddPromotionFragment
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the store-delivery shop a member picks the address and adds a product from its page; the app updates the
 * member's basket of the store-delivery channel on the stub server, and the basket tab shows it. The member's coupon,
 * picked in the basket's coupon row, is asked of the server with the basket and comes off the total; a code typed in the
 * code entry that the member doesn't hold is refused. The basket's recommendation rows show the shop's products that
 * the basket doesn't hold yet, and a tap on one's plus puts it in the member's basket.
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

    @Test
    fun aRecommendedProductGoesIntoTheBasketFromItsRow() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110022")
        ShopFlow.fillBasket(activity, "Ev", "Beyaz Peynir")
        activity.findViewById<View>(R.id.item_basket).performClick()
        val row = { activity.findViewById<ViewGroup>(R.id.persona_bought_together_products) }
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { row()?.isShown == true && "Domates" in StartApp.screenTexts(row()) })
        assertFalse(StartApp.screenTexts(row()).toString(), "Beyaz Peynir" in StartApp.screenTexts(row()))
        val item = generateSequence(descendants(row()).filterIsInstance<TextView>().first { it.text.toString() == "Süt 1 L" } as View) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        item.findViewById<View>(R.id.iv_plus).performClick()
        val skus = { ShopFlow.call("Cart", "cartSummary", "me", mapOf("channel" to "SLOT"), asMember = true).getAsJsonArray("items").map { it.asJsonObject.get("sku").asString } }
        // The basket's own list shows it, as the server's basket holds it.
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { "Süt 1 L" in StartApp.screenTexts(activity.findViewById(R.id.rv_products)) })
        assertEquals(listOf("2002", "2001"), skus())
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()
}
