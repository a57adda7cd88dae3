package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.myorders.MyOrdersSteps
import com.calrivik.android.ui.signin.AccServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A product sent back as damaged needs a photo: with the reason given and the terms accepted but no photo
 * added, the return can't go on (Continue stays disabled) and the server holds no return.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class ReturnSelectProductRulesTest {
    @Test
    fun aDamagedProductWithoutAPhotoCantBeSentBack() {
        val phone = "5321110124"
        val session = AccServer.session(AccServer.signUpMember(phone, "Irmak", "Sahin", "irmak@example.com"))
        val orderId = MyOrdersSteps.idOf(MyOrdersSteps.orders(session), "DELIVERED")
        val host = MyOrdersSteps.openOrders(phone)
        val select = MyOrdersSteps.returnFirstProduct(host, orderId, reasonIndex = 0)
        select.binding.cbReturnProduct.setChecked(true)
        StartApp.runFor(1)
        assertFalse(select.binding.btnContinue.isEnabled)
        assertEquals(R.id.returnSelectProductFragment, host.navController.currentDestination?.id)
        val order = AccServer.call("Order", "getUserOrder", orderId, token = session.get("accessToken").asString)
        assertFalse(order.toString(), order.has("returns") && order.getAsJsonArray("returns").size() > 0)
    }
}
