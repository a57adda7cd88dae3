package com.calrivik.android.ui.returnselectproduct

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.myorders.MyOrdersSteps
import com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoFragment
import com.calrivik.android.ui.signin.AccServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * A product sent back as damaged needs a photo: with the reason given and the terms accepted but no photo
 * added, the return can't go on (Continue stays disabled) and the server holds no return; a photo picked from
 * the gallery through the photo sheet lets it go on.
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
        // A photo from the gallery (through the photo sheet) lets the damaged product go on.
        val activity = host.requireActivity()
        StartApp.click(activity.getString(R.string.add_photo_popup_ok))
        StartApp.runFor(2)
        StartApp.click(activity.getString(R.string.online_order_return_choose_from_gallery))
        StartApp.runFor(2)
        val picked = shadowOf(activity).nextStartedActivityForResult
        val photo = File(activity.cacheDir, "damaged.png")
        val image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker covers the app while the member picks, and hands the photo back as the app comes forward again.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        instrumentation.callActivityOnResume(activity)
        // As the system's resume goes on: the activity resumes its fragments in onPostResume (they stayed paused).
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onPostResume")
        StartApp.runFor(2)
        assertTrue(select.binding.btnContinue.isEnabled)
        // Continue takes the damaged product with its photo on: the pickup hour, and the server holds the return.
        select.binding.btnContinue.performClick()
        StartApp.runFor(3)
        assertEquals(StartApp.screenTexts().toString(), R.id.returnDeliveryInfoFragment, host.navController.currentDestination?.id)
        StartApp.click("14:00-16:00")
        (host.childFragmentManager.primaryNavigationFragment as ReturnDeliveryInfoFragment).binding.btnContinue.performClick()
        StartApp.runFor(1)
        StartApp.click(activity.getString(R.string.yes_i_am_sure))
        StartApp.runFor(3)
        assertEquals(StartApp.screenTexts().toString(), R.id.orderSummaryFragment, host.navController.currentDestination?.id)
        val returned = AccServer.call("Order", "getUserOrder", orderId, token = session.get("accessToken").asString)
        assertEquals(returned.toString(), "DAMAGED", returned.getAsJsonObject("items").getAsJsonArray("returnInProgress")
            .single().asJsonObject.get("reasonType").asString)
    }
}
