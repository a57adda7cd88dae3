package com.calrivik.android.ui.myorders

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.profile.ProfileFragment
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

    /** Starts the app, signs [phone] in and opens profile, then my orders. */
    fun openOrders(phone: String): NavHostFragment {
        val activity = StartApp.launch() as FragmentActivity
        StartApp.runFor(5)
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootNavigator) as NavHostFragment
        SignInSteps.enterPhoneAndCode(host, phone)
        host.navController.navigate(R.id.navigate_to_profile)
        StartApp.runFor(2)
        (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).binding.btnMyOrders.performClick()
        StartApp.runFor(3)
        return host
    }
}
