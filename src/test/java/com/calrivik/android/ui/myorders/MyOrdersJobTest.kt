package com.calrivik.android.ui.myorders

import android.content.Intent
import com.calrivik.android.R
import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinner
import com.calrivik.android.ui.orderrate.OrderRateFragment
import com.calrivik.android.ui.signin.AccServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * A member opens the profile, the order list and a delivered order from it, opens its products, reads its
 * sales agreement (the server's text for this order and buyer), opens its invoice (the server's document of this
 * order, in the phone's viewer), and rates it with four stars on the rate screen, which shows the order's address
 * and total: the server holds the rating. Then the member cancels a new order: the cancel dialog's reason list,
 * a reason, the terms box, continue and the confirmation; the server holds the cancellation with that reason.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MyOrdersJobTest {
    @Test
    fun memberRatesADeliveredOrderAndCancelsANewOne() {
        val phone = "5321110023"
        val session = AccServer.session(AccServer.signUpMember(phone, "Deniz", "Kaya", "deniz@example.com"))
        val token = session.get("accessToken").asString
        val orders = MyOrdersSteps.orders(session)
        val orderId = MyOrdersSteps.idOf(orders, "DELIVERED")
        val newId = MyOrdersSteps.idOf(orders, "NEW")
        val host = MyOrdersSteps.openOrders(phone)
        fun text(id: Int) = host.getString(id)
        assertEquals(R.id.myOrdersFragment, host.navController.currentDestination?.id)
        StartApp.click(orderId)
        StartApp.runFor(3)
        assertEquals(R.id.orderDetailFragment, host.navController.currentDestination?.id)
        assertTrue(StartApp.screenTexts().toString(), text(R.string.order_detail) in StartApp.screenTexts())
        StartApp.click("Teslim Edildi")
        assertTrue(StartApp.screenTexts().toString(), StartApp.screenTexts().any { it.contains("Domates") })
        StartApp.click(text(R.string.sales_contract))
        StartApp.runFor(3)
        assertEquals(R.id.salesAgreementFragment, host.navController.currentDestination?.id)
        val agreement = host.navController.currentBackStackEntry?.arguments?.getString("wv_desc").orEmpty()
        assertTrue(agreement, agreement.contains("Sipariş No: $orderId") && agreement.contains("Alıcı: Deniz Kaya"))
        host.navController.popBackStack()
        StartApp.runFor(2)
        StartApp.click(text(R.string.s5_acc_invoice))
        StartApp.runFor(3)
        val opened = Shadows.shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        val invoice = URL(opened.dataString!!.replace("https://", System.getProperty("backend.url"))).readText()
        assertTrue(invoice, invoice.contains("\"orderId\":\"$orderId\"") && invoice.contains("Domates"))

        StartApp.click(text(R.string.s5_acc_rate_order))
        StartApp.runFor(2)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf(text(R.string.order_rate), text(R.string.delivery_address),
            "Bahariye Cd. No:12, Moda, Kadıköy/İstanbul", text(R.string.total), "219,70 ₺", text(R.string.send))))
        (host.childFragmentManager.primaryNavigationFragment as OrderRateFragment).binding.llStars.getChildAt(3).performClick()
        StartApp.click(text(R.string.send))
        StartApp.runFor(3)
        val order = AccServer.call("Order", "getUserOrder", orderId, token = token)
        assertEquals(order.toString(), 4, order.getAsJsonObject("ratings").get("rate").asInt)
        assertTrue(StartApp.screenTexts().toString(), "Değerlendirmeniz alındı" in StartApp.screenTexts())
        StartApp.click(text(R.string.ok_capital))
        StartApp.runFor(2)
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        StartApp.waitFor { host.navController.currentDestination?.id == R.id.myOrdersFragment }

        StartApp.click(newId)
        StartApp.runFor(3)
        StartApp.click(text(R.string.create_cancel_request))
        StartApp.runFor(3)
        StartApp.click("Show dropdown menu")
        StartApp.click("Adresi yanlış girdim")
        // The terms box: its label is a link text that takes its own taps, so the box itself is tapped.
        StartApp.fragments(host.childFragmentManager).filterIsInstance<DialogFragmentWithSpinner>().single()
            .binding.cbOrderCancellation.performClick()
        StartApp.click(text(R.string.continue_capital))
        StartApp.click(text(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        val cancelled = AccServer.call("Order", "getUserOrder", newId, token = token)
        assertEquals(cancelled.toString(), "CANCELLED" to "WRONG_ADDRESS", cancelled.get("statusGroup").asString to cancelled.get("cancelReason").asString)
        assertEquals(StartApp.screenTexts().toString(), R.id.orderSummaryFragment, host.navController.currentDestination?.id)
    }

    /** When the server can't give the cancel reasons, the cancel dialog tells the member so. */
    @Test
    fun theCancelDialogTellsWhenItsReasonsFail() {
        val phone = "5321110025"
        val session = AccServer.session(AccServer.signUpMember(phone, "Ece", "Demir", "ece@example.com"))
        val newId = MyOrdersSteps.idOf(MyOrdersSteps.orders(session), "NEW")
        val host = MyOrdersSteps.openOrders(phone)
        RioCalls.failNext("Order", "getReasons", 503, 1)
        StartApp.click(newId)
        StartApp.runFor(3)
        StartApp.click(host.getString(R.string.create_cancel_request))
        val told = StartApp.waitFor { "Failure asked for by a test (503)" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), told)
    }
}
