package com.calrivik.android.ui.returnselectproduct

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.data.repository.RioCalls
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.myorders.MyOrdersSteps
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoFragment
import com.calrivik.android.ui.profile.ProfileFragment
import com.calrivik.android.ui.signin.AccServer
import com.calrivik.android.ui.signin.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From a delivered order's detail a member asks to send a product back: picks it, gives the reason
 * (one for which a courier picks it up), chooses a pickup hour and confirms; the summary opens and the
 * server holds the item as being returned, with the reason and the pickup hour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class ReturnSelectProductJobTest {
    @Test
    fun memberSendsAProductOfADeliveredOrderBack() {
        val phone = "5321110024"
        val session = AccServer.session(AccServer.signUpMember(phone, "Ceren", "Ozturk", "ceren@example.com"))
        val token = session.get("accessToken").asString
        val orderId = MyOrdersSteps.idOf(MyOrdersSteps.orders(session), "DELIVERED")
        val host = MyOrdersSteps.openOrders(phone)
        val select = MyOrdersSteps.returnFirstProduct(host, orderId, reasonIndex = 1)
        select.binding.cbReturnProduct.setChecked(true)
        select.binding.btnContinue.performClick()
        StartApp.runFor(3)
        assertEquals(R.id.returnDeliveryInfoFragment, host.navController.currentDestination?.id)
        StartApp.click("14:00-16:00")
        (host.childFragmentManager.primaryNavigationFragment as ReturnDeliveryInfoFragment).binding.btnContinue.performClick()
        StartApp.runFor(1)
        StartApp.click(host.requireActivity().getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        assertEquals(StartApp.screenTexts().toString(), R.id.orderSummaryFragment, host.navController.currentDestination?.id)
        val order = AccServer.call("Order", "getUserOrder", orderId, token = token)
        val returning = order.getAsJsonObject("items").getAsJsonArray("returnInProgress").single().asJsonObject
        assertEquals(order.toString(), "1001" to "WRONG_PRODUCT", returning.get("sku").asString to returning.get("reasonType").asString)
        assertEquals(order.toString(), "14:00-16:00", order.getAsJsonArray("returns").single().asJsonObject.get("returnSlot").asString)
    }

    /** A product missing from the delivery needs no pickup: confirming on this screen sends it back and the summary opens. */
    @Test
    fun aMissingProductIsSentBackWithoutAPickup() {
        val host = confirmAMissingProduct("5321110224", refused = false)
        assertEquals(StartApp.screenTexts().toString(), R.id.orderSummaryFragment, host.navController.currentDestination?.id)
    }

    /** A return that the server refuses is told. */
    @Test
    fun aRefusedReturnIsTold() {
        val host = confirmAMissingProduct("5321110225", refused = true)
        assertTrue(StartApp.screenTexts().toString(), host.getString(R.string.general_error_title) in StartApp.screenTexts())
    }

    private fun confirmAMissingProduct(phone: String, refused: Boolean): NavHostFragment {
        val session = AccServer.session(AccServer.signUpMember(phone, "Deniz", "Kaya", "deniz$phone@example.com"))
        val host = MyOrdersSteps.openOrders(phone)
        val select = MyOrdersSteps.returnFirstProduct(host, MyOrdersSteps.idOf(MyOrdersSteps.orders(session), "DELIVERED"), reasonIndex = 3)
        select.binding.cbReturnProduct.setChecked(true)
        select.binding.btnContinue.performClick()
        StartApp.runFor(1)
        if (refused) RioCalls.failNext("Order", "return", 500, 1)
        StartApp.click(host.getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        return host
    }
}
