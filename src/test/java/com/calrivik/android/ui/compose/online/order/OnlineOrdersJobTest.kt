package com.calrivik.android.ui.compose.online.order

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J30: a member who ordered online before opens the shop's profile (greeted by name), then "My orders": the list shows the
 * order the server holds (its number and total, User.getOrders on the stub server); tapping it opens its
 * detail with the ordered products (EOrder.get), its receiver (the member, whose address names no one else) and the
 * way to cancel it while it is new.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineOrdersJobTest {
    @Test
    fun myOrdersListsTheOrderAndItsDetail() {
        var orderId = ""
        OnlineMember.openOnline("5321140011", mapOf("2002" to 1, "2001" to 1)) { orderId = OnlineMember.placeOrder() }
        StartApp.click("Menu item my profile")
        StartApp.runFor(4)
        val profile = StartApp.screenTexts()
        assertTrue(profile.toString(), profile.containsAll(listOf("Hello", "Deniz Arslan")))
        StartApp.click("My orders")
        StartApp.runFor(5)
        val list = StartApp.screenTexts()
        assertTrue(list.toString(), orderId in list && "182,40 ₺" in list)
        StartApp.click("182,40 ₺")
        StartApp.runFor(5)
        val detail = StartApp.screenTexts()
        assertTrue(detail.toString(), detail.containsAll(listOf("Beyaz Peynir", "Süt 1 L", "Siparişiniz alındı", "Siparişi iptal et")))
        assertTrue(detail.toString(), "Online order detail client receiver Deniz Arslan" in OnlineScreens.shown())
    }
}
