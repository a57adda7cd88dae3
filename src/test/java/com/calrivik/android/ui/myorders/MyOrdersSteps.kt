package com.calrivik.android.ui.myorders

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.orderdetail.OrderDetailFragment
import com.calrivik.android.ui.returnselectproduct.ReturnSelectProductFragment
import com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import com.google.gson.JsonObject

/** The steps to a member's store orders, for the tests of the order screens. */
object MyOrdersSteps {
    /** The orders the server holds for the member of [session] (its uid and access token). */
    fun orders(session: JsonObject): List<JsonObject> =
        AccServer.call("User", "getOrders", session.get("uid").asString, token = session.get("accessToken").asString)
            .getAsJsonArray("ordersList").map { it.asJsonObject }

    /** The id of the first of [orders] in the status group [group]. */
    fun idOf(orders: List<JsonObject>, group: String): String =
        orders.first { it.get("statusGroup").asString == group }.get("orderId").asString

    /** Starts the app, signs [phone] in and opens profile, then taps my orders. */
    fun openOrders(phone: String): NavHostFragment {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        SignInSteps.enterPhoneAndCode(host, phone)
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        StartApp.click(activity.getString(R.string.my_orders))
        StartApp.runFor(3)
        return host
    }

    /** From my orders: opens [orderId], asks for a return, ticks its first product and gives it the reason at [reasonIndex]. */
    fun returnFirstProduct(host: NavHostFragment, orderId: String, reasonIndex: Int): ReturnSelectProductFragment {
        StartApp.click(orderId)
        StartApp.runFor(3)
        (host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment).binding.clRequest.performClick()
        StartApp.runFor(3)
        val select = host.childFragmentManager.primaryNavigationFragment as ReturnSelectProductFragment
        StartApp.waitFor { select.reasonList.isNotEmpty() }
        val row = select.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.iv_remove).performClick()
        row.findViewById<View>(R.id.tv_reason).performClick()
        StartApp.runFor(2)
        val reason = host.childFragmentManager.fragments.filterIsInstance<ReturnSelectReasonFragment>().single()
        reason.binding.pickerView.setSelectedIndex(reasonIndex)
        reason.binding.btnFinish.performClick()
        StartApp.runFor(2)
        return select
    }
}
