package com.calrivik.android.ui.orderdetail

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.myorders.MyOrdersFragment
import com.calrivik.android.ui.myorders.MyOrdersSteps
import com.calrivik.android.ui.profile.ProfileFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * What an order's detail offers follows the order's state: a cancelled order offers neither a request nor
 * a rating; a new order offers its cancellation, which takes a reason and ends on the cancel summary.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OrderDetailRulesTest {
    @Test
    fun aNewOrderIsCancelledWithAReasonAndACancelledOneOffersNothing() {
        val phone = "5321110123"
        val session = AccServer.session(AccServer.signUpMember(phone, "Mert", "Aksoy", "mert@example.com"))
        val token = session.get("accessToken").asString
        val orders = MyOrdersSteps.orders(session)
        fun idOf(group: String) = MyOrdersSteps.idOf(orders, group)
        val host = MyOrdersSteps.openOrders(phone)

        (host.childFragmentManager.primaryNavigationFragment as MyOrdersFragment).binding.rvOrderGroup.scrollToPosition(2)
        StartApp.runFor(1)
        StartApp.click(idOf("CANCELLED"))
        StartApp.runFor(3)
        var detail = host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment
        assertFalse(detail.binding.clRequest.isShown)
        assertFalse(detail.binding.clRateOrder.isShown)
        host.navController.popBackStack()
        StartApp.runFor(2)

        (host.childFragmentManager.primaryNavigationFragment as MyOrdersFragment).binding.rvOrderGroup.scrollToPosition(0)
        StartApp.runFor(1)
        StartApp.click(idOf("NEW"))
        StartApp.runFor(3)
        detail = host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment
        assertEquals(detail.getString(R.string.create_cancel_request), detail.binding.tvRequest.text.toString())
        detail.binding.clRequest.performClick()
        StartApp.runFor(3)
        val dialog = detail.childFragmentManager.findFragmentByTag("myDialog") as DialogFragmentWithSpinner
        val field = dialog.binding.spinner.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view)
        (field.adapter as SpinnerCustomAdapter).getView(1, null, field.parent as ViewGroup)
            .findViewById<View>(R.id.cl_container).performClick()
        dialog.binding.cbOrderCancellation.setChecked(true)
        dialog.binding.btnPrimary.performClick()
        StartApp.runFor(1)
        StartApp.click(detail.getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        val order: JsonObject = AccServer.call("Order", "getUserOrder", idOf("NEW"), token = token)
        assertEquals(order.toString(), "CANCELLED" to "WRONG_ADDRESS", order.get("statusGroup").asString to order.get("cancelReason").asString)
        assertEquals(StartApp.screenTexts().toString(), R.id.orderSummaryFragment, host.navController.currentDestination?.id)
    }
}
