package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.dashboard.DashScreen
import com.calrivik.android.ui.home.ShopFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * A sacrifice share put into the online basket opens its form; the member gives the attorney and the
 * person who receives the meat, ticks the power of attorney and the consent, and saves: the server keeps the
 * form (Cart.upsertKurbanSalesInfo) and the app confirms it. A rule of the donation form: it names the product's
 * organisation, and a phone number short of ten digits shows its error and keeps the form from being saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class KurbanInformationJobTest {
    /** The app's session is process-wide here (one process for all tests): the member signs out as the app does. */
    @After
    fun signOut() {
        Session.clear()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun saleFormOfAShareIsSavedAndConfirmed() {
        val phone = "534" + (1000000..9999999).random()
        DashScreen.addToOnlineBasket(phone, "kurban hissesi", "Kurban Hissesi")
        assertTrue(StartApp.screenTexts().toString(), "Give the procuration" in StartApp.screenTexts())
        StartApp.type("Deniz", 0)
        StartApp.type("Arslan", 1)
        StartApp.type("5321234567", 2)
        StartApp.type("Ayşe", 3)
        StartApp.type("Yılmaz", 4)
        DashScreen.tickAll()
        StartApp.click("Save")
        StartApp.runFor(4)
        assertTrue(StartApp.screenTexts().toString(), "Bilgileriniz kaydedildi." in StartApp.screenTexts())
        val info = ShopFlow.call("Cart", "getKurbanSalesInfo", "me", mapOf("channel" to "ECOM", "sku" to "3003"), asMember = true)
            .getAsJsonObject("kurbanSalesItem").getAsJsonObject("kurbanSalesInfo")
        assertEquals(info.toString(), "5321234567", info.get("attorneyPhoneNumber").asString)
        assertEquals("Ayşe", info.get("receiveName").asString)
    }

    @Test
    fun donationFormNeedsATenDigitPhoneNumber() {
        val phone = "534" + (1000000..9999999).random()
        DashScreen.addToOnlineBasket(phone, "bağış", "Bağış Kurbanı Hissesi")
        assertTrue(StartApp.screenTexts().toString(), "Kurban Bağış Derneği" in StartApp.screenTexts())
        StartApp.type("Deniz", 0)
        StartApp.type("Arslan", 1)
        StartApp.type("532123456", 2)
        DashScreen.tickAll()
        assertTrue(StartApp.screenTexts().toString(), "Error tel no text" in StartApp.screenTexts())
        // The save button takes no tap: nothing is sent, nothing confirmed.
        StartApp.click("Save")
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), "Bilgileriniz kaydedildi." !in StartApp.screenTexts())
        val item = ShopFlow.call("Cart", "getKurbanDonationInfo", "me", mapOf("channel" to "ECOM", "sku" to "3004"), asMember = true)
            .getAsJsonObject("kurbanDonationItem")
        assertTrue(item.toString(), item.get("kurbanDonationInfo") == null || item.get("kurbanDonationInfo").isJsonNull)
    }
}
