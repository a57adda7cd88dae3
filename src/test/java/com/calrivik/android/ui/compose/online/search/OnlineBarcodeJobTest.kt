package com.calrivik.android.ui.compose.online.search

import android.Manifest
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.barcode.ScannedCode
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The online search bar's barcode button opens the barcode screen on the camera, the scanner
 * reads the code printed on a product in a frame ([ScannedCode] stands in for both), and the product's page opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [SystemProviders::class, ScannedCode.CameraProvider::class, ScannedCode.Scanner::class],
    instrumentedPackages = ["androidx.camera.lifecycle", "com.google.mlkit.vision.barcode"],
    qualifiers = "w411dp-h891dp",
)
class OnlineBarcodeJobTest {
    @After
    fun release() = ShadowChoreographer.setPaused(false)

    @Test
    fun aHandedOverCodeFindsItsProduct() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // On a device ML Kit's start provider (from its library manifest) does this; its context outlives the test.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        OnlineScreens.openOnline()
        OnlineScreens.tap("Menu item categories")
        StartApp.runFor(3)
        OnlineScreens.tap("Search hint")
        StartApp.runFor(3)
        OnlineScreens.tap("Search hint") // the search bar's barcode button
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), "Barcode title" in StartApp.screenTexts())

        // The product's loader animates for ever: frames wait for the clock from here on.
        ShadowChoreographer.setPaused(true)
        ScannedCode.show("8690000020020")
        StartApp.runFor(6)
        assertTrue(StartApp.screenTexts().toString(), "Beyaz Peynir" in StartApp.screenTexts())
    }
}
