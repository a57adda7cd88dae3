package com.calrivik.android.ui.productdetail

import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.HomeEvent
import com.calrivik.android.ui.home.HomeFragment
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J19: in the store-delivery shop a member opens a product from the home (the event the screen sends); the
 * product detail screen shows the product the stub server sends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class ProductDetailJobTest {
    @Test
    fun openingAProductFromTheHomeShowsTheServersProduct() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110019")
        val home = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().single()
        home.homeViewModel.setEvent(HomeEvent.ProductClicked("2002", null))
        StartApp.runFor(5)
        val detail = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailFragment>().single()
        assertEquals(R.id.productDetailFragment, androidx.navigation.fragment.NavHostFragment.findNavController(detail).currentDestination?.id)
        val texts = StartApp.screenTexts(activity.window.decorView.rootView)
        assertTrue(texts.toString(), texts.contains("Beyaz Peynir"))
    }

}
