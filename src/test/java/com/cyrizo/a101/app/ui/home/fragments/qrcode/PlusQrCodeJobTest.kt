package com.cyrizo.a101.app.ui.home.fragments.qrcode

import android.graphics.drawable.BitmapDrawable
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.splash.PlusFlow
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the loyalty area the member opens the QR tab; the host app hands it the member's code from the loyalty
 * QR host, and the tab shows that code and a QR image that reads as the same code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class PlusQrCodeJobTest {
    @Test
    fun qrTabShowsTheMembersCodeAsQr() {
        val phone = PlusFlow.newPhone()
        val (activity, _) = PlusFlow.openAsMember(phone)
        val home = PlusFlow.areaHost(activity.supportFragmentManager)!!.childFragmentManager.primaryNavigationFragment as A101PlusHomeFragment
        home.dataBinding.bottomNavigation.selectedItemId = R.id.qrCodeFragment
        StartApp.runFor(3)
        val tab = home.childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as A101PlusQrCodeFragment
        assertTrue(Session.current.isSuperAppEnvironment)
        val code = tab.dataBinding.tvQr.text.toString()
        assertTrue(StartApp.screenTexts().toString(), code.startsWith("PLS"))
        assertEquals(phone, PlusFlow.qrOwner(code).get("phone").asString)
        val bitmap = (tab.dataBinding.ivQr.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        assertEquals(code, QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text)
        // The timer tells the seconds the code still holds (of its minute).
        val time = tab.dataBinding.tvTime.text.toString()
        assertTrue(time, Regex(activity.getString(R.string.a101plus_qr_timer, " ?[1-6]?\\d")).matches(time))
    }
}
