package com.calrivik.android.ui.compose.online.product

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode

/**
 * A member opens a product from the online search's result list; its detail (Rio item.get on the stub
 * server) shows its name and price, and its add-to-basket button puts one of it into the member's online
 * basket (Cart.update for ECOM); a product sold in variants offers its variant choice; its "Store stock" lists the
 * stores near the member that hold it (StoreContentManager.nearestStores).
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

    /**
     * With the location allowed and the device's GPS at the member's place, "Store stock" lists the stores near it
     * that hold the product, nearest first, with their stock level; a product that none holds has none.
     */
    @Test
    fun storeStockListsTheNearbyStoresHoldingTheProduct() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.03; longitude = 29.047; time = System.currentTimeMillis() })
        val activity = OnlineMember.openOnline("532" + (1000000..9999999).random()) as ComponentActivity
        OnlineScreens.search("domates")
        OnlineScreens.openProduct("Domates")
        StartApp.click("Store stock")
        StartApp.waitFor { "Şişli Meydan" in StartApp.screenTexts() }
        val stores = StartApp.screenTexts().filter { it == "Kadıköy Merkez" || it == "Şişli Meydan" || it.endsWith("stock") }
        assertEquals(listOf("Kadıköy Merkez", "In stock", "Şişli Meydan", "Low stock"), stores)

        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); StartApp.runFor(2) }
        StartApp.type("muz")
        StartApp.runFor(6)
        OnlineScreens.openProduct("Muz")
        StartApp.click("Store stock")
        StartApp.waitFor { "Store stock not found" in StartApp.screenTexts() }
        assertEquals(listOf("Mağaza Stokları", "Store stock not found"), StartApp.screenTexts())
    }
}
