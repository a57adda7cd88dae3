package com.calrivik.android.ui.compose.online.order.refund

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.calrivik.android.data.util.Session
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A member whose online order was delivered opens it from "My orders" and returns a product: the detail's
 * return button opens the return (EOrder.createReturnId), the member ticks the product, picks a reason that asks
 * for a photo and adds one from the gallery through the image picker (a gallery item that is gone adds none; the
 * host has no camera or gallery: the test hands the image back as the picker's result), accepts the return terms and goes on (the photo is uploaded), then
 * asks for the cargo tracking code: the stub server creates the return and the screen shows its code, with the
 * one unit returned (of the two ordered) at its own price.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineOrderReturnJobTest {
    /** The app's session is process-wide here (one process for both tests): the member signs out as the app does. */
    @After
    fun signOut() = Session.clear()

    @Test
    fun deliveredProductIsReturnedWithAPhoto() {
        val activity = OnlineMember.openOnline("5321310011", mapOf("2002" to 2, "2001" to 1)) {
            val orderId = OnlineMember.placeOrder()
            ShopFlow.call("EOrder", "deliverForTest", orderId, asMember = true)
        } as FragmentActivity
        StartApp.click("Menu item my profile")
        StartApp.runFor(4)
        StartApp.click("My orders")
        StartApp.runFor(5)
        StartApp.click("332,30 ₺")
        StartApp.runFor(5)
        StartApp.click("İade et")
        StartApp.runFor(5)

        // The first product's box (the box above it selects all), then its reason.
        toggles()[1].config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(2)
        // Its quantity box shows the one unit to return (of two), not 0.
        assertTrue(StartApp.screenTexts().toString(), "0" !in StartApp.screenTexts())
        StartApp.click("Online order return select reason title")
        StartApp.runFor(2)
        StartApp.click("Ürün hasarlı geldi")
        StartApp.runFor(3)
        StartApp.click("OK")
        StartApp.runFor(2)
        // A picked gallery item that is gone (its provider answers no file) adds no photo.
        Robolectric.setupContentProvider(GoneGallery::class.java, "gone.gallery")
        clickable { it.boundsInRoot.width > 60f && it.boundsInRoot.width == it.boundsInRoot.height }
        StartApp.click("Online order return choose from gallery")
        StartApp.runFor(2)
        val gone = Intent().setData(Uri.parse("content://gone.gallery/photo"))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, gone)
        StartApp.runFor(3)
        val images = StartApp.viewModel(activity, OnlineOrderReturnViewModel::class.java)!!.currentState.requestReturnImages
        assertEquals(emptyList<Any>(), images)
        // The photo tile below the reason opens the sheet of image sources; the gallery opens the picker, and the
        // picked image comes back as its result.
        clickable { it.boundsInRoot.width > 60f && it.boundsInRoot.width == it.boundsInRoot.height }
        StartApp.click("Online order return choose from gallery")
        StartApp.runFor(2)
        val picked = shadowOf(activity).nextStartedActivityForResult
        val photo = File(activity.cacheDir, "return-photo.png")
        val image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        StartApp.runFor(3)

        // The return terms' box in the bar at the bottom, then the bar's buttons.
        toggles().last().config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
        StartApp.click("CONTINUE")
        StartApp.runFor(4)
        StartApp.click("Online order return create tracking code")
        StartApp.runFor(4)
        val state = StartApp.viewModel(activity, OnlineOrderReturnViewModel::class.java)!!.currentState
        assertTrue(state.toString(), state.isOrderReturned && state.cargoTrackingId.startsWith("RT"))
        assertEquals(listOf("Beyaz Peynir"), state.returnedProductList.map { it.item?.attributes?.name })
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), state.cargoTrackingId in shown && "My orders" in shown)
        assertTrue(shown.toString(), "149,90 ₺" in shown && "299,80 ₺" !in shown)
    }

    /** The quantity raised after the reason is picked is the one returned: both units, at their total. */
    @Test
    fun quantityRaisedAfterTheReasonIsReturned() {
        val activity = OnlineMember.openOnline("5321310012", mapOf("2002" to 2, "2001" to 1)) {
            val orderId = OnlineMember.placeOrder()
            ShopFlow.call("EOrder", "deliverForTest", orderId, asMember = true)
        } as FragmentActivity
        StartApp.click("Menu item my profile")
        StartApp.runFor(4)
        StartApp.click("My orders")
        StartApp.runFor(5)
        StartApp.click("332,30 ₺")
        StartApp.runFor(5)
        StartApp.click("İade et")
        StartApp.runFor(5)
        toggles()[1].config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(2)
        StartApp.click("Online order return select reason title")
        StartApp.runFor(2)
        StartApp.click("Ürünü beğenmedim")
        StartApp.runFor(3)
        // The counter's plus (it has an empty description) takes the one unit to both.
        clickable { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        toggles().last().config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
        StartApp.click("CONTINUE")
        StartApp.runFor(4)
        StartApp.click("Online order return create tracking code")
        StartApp.runFor(4)
        val state = StartApp.viewModel(activity, OnlineOrderReturnViewModel::class.java)!!.currentState
        assertEquals(state.toString(), listOf(2), state.returnedProductList.map { it.qty })
        assertTrue(StartApp.screenTexts().toString(), "299,80 ₺" in StartApp.screenTexts())
    }

    /** A gallery whose picked item is gone: it answers no file. */
    class GoneGallery : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = null
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** The check boxes on screen, top to bottom. */
    private fun toggles() = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        .sortedBy { it.boundsInRoot.top }

    /** Taps the lowest node on screen that takes clicks and matches [which], as a finger would. */
    private fun clickable(which: (androidx.compose.ui.semantics.SemanticsNode) -> Boolean) {
        val node = StartApp.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.filter(which)
            .maxByOrNull { it.boundsInRoot.top }
            ?: throw AssertionError("nothing to tap in ${StartApp.screenTexts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(2)
    }
}
