package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J29: a member goes on from the online basket to the checkout: the saved home address is the delivery address
 * and the basket's total shows; the member pays with the gift card (its balance checked on the stub server and shown in the bubble),
 * accepts the payment terms and goes on; the order is made (EOrder), paid with the card's PIN, the basket is
 * emptied and the order summary shows the order's number and products.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineCheckoutJobTest {
    @Test
    fun giftCardPaysTheOrderAndTheSummaryShowsIt() {
        OnlineCheckout.open("5321290011", mapOf("2002" to 1, "2001" to 1))
        val checkout = StartApp.screenTexts()
        assertTrue(checkout.toString(), "Moda Caddesi No:12, Moda, Kadıköy/İstanbul" in checkout && "182,40 ₺" in checkout)
        OnlineCheckout.giftCard(OnlineMember.GIFT_CARD, OnlineMember.GIFT_CARD_PIN)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().any { it.startsWith("Hediye kartı bakiyen 400,00 TL, ") })
        OnlineCheckout.acceptTerms()
        StartApp.click("CONTINUE")
        StartApp.runFor(4)
        repeat(10) { if ("Order no:" !in StartApp.screenTexts()) StartApp.runFor(1) }

        val order = ShopFlow.call("Cart", "listOrders", "me", asMember = true).getAsJsonArray("orders")[0].asJsonObject
        assertEquals("NEW", order.getAsJsonObject("status").get("value").asString)
        assertEquals(emptyMap<String, Int>(), OnlineMember.basket())
        val summary = StartApp.screenTexts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Order no:", order.get("orderId").asString, "Beyaz Peynir", "Süt 1 L")))
    }
}
