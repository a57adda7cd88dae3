package com.calrivik.android.ui.myorders

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.orderdetail.OrderDetailFragment
import com.calrivik.android.ui.orderrate.OrderRateFragment
import com.calrivik.android.ui.profile.ProfileFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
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
 * J23: a member opens the profile, the order list and a delivered order from it, reads its sales agreement
 * (the server's text for this order and buyer), opens its invoice (the server's document of this order, in the
 * phone's viewer), and rates it with four stars; the order's detail shows its
 * products and the server holds the rating.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MyOrdersJobTest {
    @Test
    fun memberOpensADeliveredOrderAndRatesIt() {
        val phone = "5321110023"
        val session = AccServer.session(AccServer.signUpMember(phone, "Deniz", "Kaya", "deniz@example.com"))
        val token = session.get("accessToken").asString
        val orderId = MyOrdersSteps.idOf(MyOrdersSteps.orders(session), "DELIVERED")
        val host = MyOrdersSteps.openOrders(phone)
        assertEquals(R.id.myOrdersFragment, host.navController.currentDestination?.id)
        StartApp.click(orderId)
        StartApp.runFor(3)
        assertEquals(R.id.orderDetailFragment, host.navController.currentDestination?.id)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("Domates") })
        (host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment).binding.clSalesAgreement.performClick()
        StartApp.runFor(3)
        assertEquals(R.id.salesAgreementFragment, host.navController.currentDestination?.id)
        val agreement = host.navController.currentBackStackEntry?.arguments?.getString("wv_desc").orEmpty()
        assertTrue(agreement, agreement.contains("Sipariş No: $orderId") && agreement.contains("Alıcı: Deniz Kaya"))
        host.navController.popBackStack()
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment).binding.clInvoice.performClick()
        StartApp.runFor(3)
        val opened = Shadows.shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        val invoice = URL(opened.dataString!!.replace("https://", System.getProperty("backend.url"))).readText()
        assertTrue(invoice, invoice.contains("\"orderId\":\"$orderId\"") && invoice.contains("Domates"))
        (host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment).binding.clRateOrder.performClick()
        StartApp.runFor(2)
        val rate = host.childFragmentManager.primaryNavigationFragment as OrderRateFragment
        rate.binding.llStars.getChildAt(3).performClick()
        rate.binding.btnSend.performClick()
        StartApp.runFor(3)
        val order = AccServer.call("Order", "getUserOrder", orderId, token = token)
        assertEquals(order.toString(), 4, order.getAsJsonObject("ratings").get("rate").asInt)
        assertTrue(StartApp.screenTexts().toString(), "Değerlendirmeniz alındı" in StartApp.screenTexts())
    }
}
