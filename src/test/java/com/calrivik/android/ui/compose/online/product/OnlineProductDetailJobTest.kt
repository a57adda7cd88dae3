package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode

/**
 * J26: a member opens a product from the online search's result list; its detail (Rio item.get on the stub
 * server) shows its name and price, and its add-to-basket button puts one of it into the member's online
 * basket (Cart.update for ECOM); a product sold in variants offers its variant choice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineProductDetailJobTest {
    /** The app's session is process-wide here (one process for all tests): the member signs out as the app does. */
    @After
    fun signOut() {
        Session.clear()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun productFromTheListGoesIntoTheBasket() {
        val phone = "532" + (1000000..9999999).random()
        ShopFlow.signUpMember(phone)
        ShopFlow.signedInBefore(phone)
        ShopFlow.onboardingSeen()
        OnlineScreens.openOnline()
        OnlineScreens.search("muz")
        OnlineScreens.openProduct("Muz")
        val detail = StartApp.screenTexts()
        assertTrue(detail.toString(), "Muz" in detail && "59,90 ₺" in detail)
        StartApp.click("Add to basket")
        StartApp.runFor(6)
        val items = ShopFlow.call("Cart", "cartSummary", "me", mapOf("channel" to "ECOM"), asMember = true).getAsJsonArray("items")
        assertEquals(items.toString(), 1, items.size())
        assertEquals("1002", items[0].asJsonObject.get("sku").asString)
        assertEquals(1, items[0].asJsonObject.get("qty").asInt)
    }

    /** A product sold in variants: its variant choice shows, and the other option opens that variant, which goes into the basket. */
    @Test
    fun variantChoiceSelectsTheVariant() {
        OnlineMember.openOnline("532" + (1000000..9999999).random())
        OnlineScreens.search("çay")
        OnlineScreens.openProduct("Çay 500 g")
        StartApp.click("1 kg")
        StartApp.runFor(3)
        val detail = StartApp.screenTexts()
        assertTrue(detail.toString(), "Çay 1 kg" in detail && "164,90 ₺" in detail)
        StartApp.click("Add to basket")
        StartApp.runFor(6)
        assertEquals(mapOf("3007" to 1), OnlineMember.basket())
    }

    /** A product sold only with the buyer's identity info: the add-to-basket button of its detail opens that form. */
    @Test
    fun productNeedingIdentityInfoOpensItsForm() {
        OnlineMember.openOnline("532" + (1000000..9999999).random())
        OnlineScreens.search("telefon")
        OnlineScreens.openProduct("Akıllı Telefon")
        StartApp.click("Add to basket")
        StartApp.runFor(6)
        assertTrue(StartApp.screenTexts().toString(), "Basket item require otv" in StartApp.screenTexts())
    }
}
