package com.calrivik.android.ui.barcode

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.productdetail.ProductDetailFragment
import com.calrivik.android.ui.search.SearchFragment
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Store-delivery side: in the shop's search tab a member taps the barcode button, the barcode screen opens,
 * the scanner reads the code printed on a product (the camera stand-in [ScannedCode]), and the product's page opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class BarcodeJobTest {
    @Test
    fun aScannedCodeOpensItsProduct() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // On a device ML Kit's start provider (from its library manifest) does this; its context outlives the test.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val (activity, _) = ShopFlow.openShopAsMember("5321110033")
        activity.findViewById<View>(R.id.item_search).performClick()
        StartApp.runFor(3)
        val search = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<SearchFragment>().single()
        search.requireView().findViewById<View>(R.id.iv_barcode).performClick()
        StartApp.runFor(3)
        val nav = NavHostFragment.findNavController(search)
        assertEquals(R.id.barcodeFragment, nav.currentDestination?.id)

        ScannedCode.read(StartApp.fragments(activity.supportFragmentManager).filterIsInstance<BarcodeFragment>().single(), "8690000020020")
        StartApp.runFor(5)

        assertEquals(R.id.productDetailFragment, nav.currentDestination?.id)
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailFragment>().single()
        assertTrue(StartApp.screenTexts().toString(), "Beyaz Peynir" in StartApp.screenTexts())
    }
}
