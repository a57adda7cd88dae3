/*
 * Signs up a new member and opens their orders, then scrolls the order list so the cancelled
 * order's row is laid out. It taps that row by its id and reads the offers' visibility off the
 * detail's binding.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.myorders.MyOrdersFragment
import com.calrivik.android.ui.myorders.MyOrdersSteps
import com.calrivik.android.ui.signin.AccServer
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * What an order's detail offers follows the order's state: a cancelled order offers neither a request nor
 * a rating (a new order's cancellation is the job test's).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OrderDetailRulesTest {
    @Test
    fun aCancelledOrderOffersNeitherARequestNorARating() {
        val phone = "5321110123"
        val session = AccServer.session(AccServer.signUpMember(phone, "Mert", "Aksoy", "mert@example.com"))
        val host = MyOrdersSteps.openOrders(phone)

        (host.childFragmentManager.primaryNavigationFragment as MyOrdersFragment).binding.rvOrderGroup.scrollToPosition(2)
        StartApp.runFor(1)
        // The id comes from the server's order list (the first order in the CANCELLED group), and
        // the click finds that text on screen.
        StartApp.click(MyOrdersSteps.idOf(MyOrdersSteps.orders(session), "CANCELLED"))
        StartApp.runFor(3)
        val detail = host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment
        // isShown is false when the view or any of its parents is hidden, so these checks hold
        // however the detail hides the offers.
        assertFalse(detail.binding.clRequest.isShown)
        assertFalse(detail.binding.clRateOrder.isShown)
    }
}
