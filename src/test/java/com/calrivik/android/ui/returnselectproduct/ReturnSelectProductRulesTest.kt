package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.myorders.MyOrdersSteps
import com.calrivik.android.ui.orderdetail.OrderDetailFragment
import com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment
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
        StartApp.click(orderId)
        StartApp.runFor(3)
        (host.childFragmentManager.primaryNavigationFragment as OrderDetailFragment).binding.clRequest.performClick()
        StartApp.runFor(3)
        val select = host.childFragmentManager.primaryNavigationFragment as ReturnSelectProductFragment
        val row = select.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.iv_remove).performClick()
        row.findViewById<View>(R.id.tv_reason).performClick()
        StartApp.runFor(2)
        val reason = host.childFragmentManager.fragments.filterIsInstance<ReturnSelectReasonFragment>().single()
        reason.binding.pickerView.setSelectedIndex(0)
        reason.binding.btnFinish.performClick()
        StartApp.runFor(2)
        select.binding.cbReturnProduct.setChecked(true)
        StartApp.runFor(1)
        assertFalse(select.binding.btnContinue.isEnabled)
        assertEquals(R.id.returnSelectProductFragment, host.navController.currentDestination?.id)
        val order = AccServer.call("Order", "getUserOrder", orderId, token = session.get("accessToken").asString)
        assertFalse(order.toString(), order.has("returns") && order.getAsJsonArray("returns").size() > 0)
    }
}
