package com.calrivik.android.ui.compose.online.order

import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.dashboard.DashScreen
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member who ordered online before opens the shop's profile (greeted by name), then "My orders": the list shows the
 * order the server holds (its number and total, User.getOrders on the stub server); tapping it opens its
 * detail with the ordered products (EOrder.get), its receiver (the member, whose address names no one else) and the
 * way to cancel it while it is new: one product ticked, its reason picked, the cancel goes through. A delivered order
 * shows among the previous orders and is rated from its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineOrdersJobTest {
    /** The app's session is process-wide here (one process for both tests): the member signs out as the app does. */
    @After
    fun signOut() = Session.clear()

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
        // One screen under one title (not a second title and live support drawn inside its body over the products).
        assertEquals(detail.toString(), 1, detail.count { it == "Order detail" })

        // One of the two products is cancelled with the reason the picker shows: the order keeps the other.
        StartApp.click("Siparişi iptal et")
        StartApp.runFor(4)
        toggles()[1].config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
        StartApp.click("Order cancel select title")
        StartApp.runFor(2)
        StartApp.click("Select")
        StartApp.runFor(2)
        StartApp.click("CONTINUE")
        StartApp.click("YES, I AM SURE")
        StartApp.runFor(4)
        val order = OnlineMember.order(orderId)
        val items = order.getAsJsonArray("shipments")[0].asJsonObject.getAsJsonArray("items")
        assertEquals(order.toString(), 1, items.size())
        assertEquals("NEW", order.getAsJsonObject("status").get("value").asString)
    }

    /** A delivered order is among the previous orders, and its detail rates it (four stars) on the server. */
    @Test
    fun deliveredOrderIsAmongPreviousOrdersAndRated() {
        var orderId = ""
        val activity = OnlineMember.openOnline("5321140021", mapOf("2002" to 1, "2001" to 1)) {
            orderId = OnlineMember.placeOrder()
            ShopFlow.call("EOrder", "deliverForTest", orderId, asMember = true)
        } as FragmentActivity
        StartApp.click("Menu item my profile")
        StartApp.runFor(4)
        StartApp.click("My orders")
        StartApp.runFor(5)
        StartApp.click("See old orders")
        StartApp.runFor(5)
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().any { orderId in it })
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(3)
        StartApp.click("182,40 ₺")
        StartApp.runFor(5)
        StartApp.click("Rate order")
        StartApp.runFor(3)
        DashScreen.tap(activity, StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "RatingStar" }[3])
        StartApp.click("Send")
        StartApp.runFor(4)
        assertEquals("4", OnlineMember.order(orderId).getAsJsonObject("ratings")?.get("value")?.asString)
    }

    /** Previous orders that fail to load show the error, not "No orders yet". */
    @Test
    fun failedPreviousOrdersShowTheError() {
        OnlineMember.openOnline("5321140031")
        StartApp.click("Menu item my profile")
        StartApp.runFor(4)
        StartApp.click("My orders")
        StartApp.runFor(5)
        RioCalls.failNext("DWH", "getOrders", 503, 1)
        StartApp.click("See old orders")
        StartApp.runFor(5)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), "General error title" in texts && "No orders yet" !in texts)
    }

    private fun toggles() = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        .sortedBy { it.boundsInRoot.top }
}
