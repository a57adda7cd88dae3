package com.calrivik.android.ui.checkout

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.basket.BasketFragment
import com.calrivik.android.ui.home.HomeEvent
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J22: a member picks a delivery address, fills the store-delivery basket above its minimum, opens the basket
 * tab, continues to the delivery info (the store's first open hour) and continues to the checkout, which shows
 * the ways to pay the server offers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class StoreCheckoutJobTest {
    @Test
    fun basketGoesThroughDeliveryInfoToTheCheckout() {
        var addressId = ""
        val (activity, _) = ShopFlow.openShopAsMember("5321110031") {
            ShopFlow.agreementsRead()
            addressId = ShopFlow.call("User", "upsertAddress", "me", mapOf(
                "type" to "HOME", "title" to "İş", "city" to "İstanbul", "district" to "Kadıköy", "neighborhood" to "Moda",
                "street" to "Moda Caddesi", "building" to "14", "location" to mapOf("lat" to 40.9880, "lng" to 29.0260),
            ), asMember = true).get("addressId").asString
        }
        val home = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        // The address the member picks on the address page comes back to the home as this event.
        home.homeViewModel.setEvent(HomeEvent.AddressChanged(AddressOutput(addressId = addressId, type = "HOME", title = "İş",
            city = "İstanbul", district = "Kadıköy", neighborhood = "Moda", street = "Moda Caddesi", building = "14",
            location = Location(40.9880, 29.0260))))
        StartApp.runFor(3)
        home.homeViewModel.setEvent(HomeEvent.AddBasketClicked("2002", 2))
        StartApp.runFor(3)

        activity.findViewById<View>(R.id.item_basket).performClick()
        StartApp.runFor(3)
        val basket = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<BasketFragment>().single()
        val nav = NavHostFragment.findNavController(basket)
        basket.requireView().findViewById<View>(R.id.btn_continue).performClick()
        StartApp.runFor(4)
        assertEquals(R.id.myDeliveryInfoFragment, nav.currentDestination?.id)
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<MyDeliveryInfoFragment>().single()
            .requireView().findViewById<View>(R.id.btn_continue).performClick()
        StartApp.runFor(6)

        assertEquals(R.id.checkoutFragment, nav.currentDestination?.id)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Kredi / Banka Kartı", "Hediye Çeki")))
    }
}
