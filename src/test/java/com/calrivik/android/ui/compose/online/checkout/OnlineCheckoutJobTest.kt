package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.mysavedcards.Wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member goes on from the online basket to the checkout: the saved home address is the delivery address
 * and the basket's total shows; the member pays with the gift card (its balance checked on the stub server and shown in the bubble),
 * accepts the payment terms and goes on; the order is made (EOrder), paid with the card's PIN, the basket is
 * emptied and the order summary shows the order's number and products. Or the member pays with a new card through
 * the card wallet: the card's installments come from the server; the wallet answers the payment unpaid (the error
 * shows, no order is placed) until the test's own call lets the member's payments through, and then the order is placed;
 * a card whose bank asks for 3-D secure is paid on the bank's page (the browser screen): unpaid, the 3-D error shows
 * back on the checkout; paid, the order is placed. A basket with an insurance shows the insurance's identity area;
 * the member gives the identity info there, the server keeps it for the basket and the order can then be placed.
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
        StartApp.waitFor { "Order no:" in StartApp.screenTexts() }

        val order = ShopFlow.call("Cart", "listOrders", "me", asMember = true).getAsJsonArray("orders")[0].asJsonObject
        assertEquals("NEW", order.getAsJsonObject("status").get("value").asString)
        assertEquals(emptyMap<String, Int>(), OnlineMember.basket())
        val summary = StartApp.screenTexts()
        assertTrue(summary.toString(), summary.containsAll(listOf("Order no:", "Siparişiniz alındı", order.get("orderId").asString, "Beyaz Peynir", "Süt 1 L")))
    }

    @Test
    fun newCardShowsItsInstallmentsAndPaysOnceTheWalletTakesThePayment() {
        val phone = "5321290031"
        OnlineCheckout.open(phone, mapOf("2002" to 1, "2001" to 1))
        OnlineCheckout.newCard("5400610000000019", "1230", "123")
        val installments = StartApp.screenTexts()
        assertTrue(installments.toString(), "Installment options" in installments && "6 Installment" in installments && "30,40 ₺" in installments)
        OnlineCheckout.acceptTerms()
        StartApp.click("CONTINUE")
        StartApp.runFor(6)
        assertTrue(StartApp.screenTexts().toString(), "Ödeme alınamadı: karttan çekim yapılmadı" in StartApp.screenTexts())
        assertEquals(0, ShopFlow.call("Cart", "listOrders", "me", asMember = true).getAsJsonArray("orders").size())

        StartApp.click("OK")
        Wallet.setPaid(phone)
        StartApp.click("CONTINUE")
        StartApp.runFor(4)
        assertPlaced()
    }

    @Test
    fun cardOfA3DSecureProgrammePaysOnTheBanksPage() {
        val phone = "5321290041"
        OnlineCheckout.open(phone, mapOf("2002" to 1, "2001" to 1))
        OnlineCheckout.newCard("4543600000000003", "1230", "123")
        OnlineCheckout.acceptTerms()
        StartApp.click("CONTINUE")
        StartApp.runFor(6)
        assertTrue(StartApp.screenTexts().toString(), "Three d verification error" in StartApp.screenTexts())
        assertEquals(0, ShopFlow.call("Cart", "listOrders", "me", asMember = true).getAsJsonArray("orders").size())

        // Back from the bank's page the card form is drawn anew, empty: the member types the card again.
        StartApp.click("OK")
        Wallet.setPaid(phone)
        OnlineCheckout.newCard("4543600000000003", "1230", "123")
        StartApp.click("CONTINUE")
        StartApp.runFor(6)
        assertPlaced()
    }

    @Test
    fun insuredBasketAsksForTheInsuranceIdentityAndTheServerKeepsIt() {
        Session.selectedAddress = null
        OnlineMember.openOnline("5321290051", mapOf("2002" to 1)) {
            ShopFlow.call("Cart", "update", "me", mapOf("channel" to "ECOM",
                "items" to listOf(mapOf("sku" to "3005", "qty" to 1, "relatedSku" to "2002"))), asMember = true)
        }
        OnlineMember.openBasket()
        // The member takes one more cheese: the basket's summary comes from the server (with its insurance flag).
        val qty = StartApp.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1" } }
        qty.parent!!.children.dropWhile { it.id != qty.id }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(4)
        StartApp.click("CONTINUE")
        StartApp.runFor(6)
        assertTrue(StartApp.screenTexts().toString(), "Insurance incompleted information text" in StartApp.screenTexts())

        StartApp.click("Insurance incompleted information uncompleted text")
        StartApp.runFor(3)
        val corporate = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }[1]
        corporate.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
        StartApp.type("1234567890")
        StartApp.click("Save")
        StartApp.runFor(4)
        assertEquals("1234567890", OnlineMember.cart().getAsJsonObject("identityInfoForInsurance").get("tckn").asString)

        // Back on the checkout the identity is given, so the order goes through.
        assertTrue(StartApp.screenTexts().toString(), "Insurance edit information text" in StartApp.screenTexts())
        Wallet.setPaid("5321290051")
        OnlineCheckout.newCard("5400610000000019", "1230", "123")
        OnlineCheckout.acceptTerms()
        StartApp.click("CONTINUE")
        StartApp.runFor(6)
        assertPlaced()
    }

    /** The order summary shows the member's one placed order (status NEW). */
    private fun assertPlaced() {
        StartApp.waitFor { "Order no:" in StartApp.screenTexts() }
        val orders = ShopFlow.call("Cart", "listOrders", "me", asMember = true).getAsJsonArray("orders")
        assertEquals(StartApp.screenTexts().toString(), 1, orders.size())
        val order = orders[0].asJsonObject
        assertEquals("NEW", order.getAsJsonObject("status").get("value").asString)
        assertTrue(StartApp.screenTexts().toString(), order.get("orderId").asString in StartApp.screenTexts())
    }
}
