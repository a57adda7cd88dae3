package com.calrivik.android.ui.productdetail

import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J19: in the store-delivery shop a member with a picked address searches for a product and opens it; the product
 * detail screen shows the product the stub server sends, offered for the basket (the server tells no stock for it),
 * and puts it in the member's basket; its stores' stock asks for the location permission first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class ProductDetailJobTest {
    @Test
    fun openingAProductFromTheHomeShowsTheServersProduct() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110019")
        // The member picks the saved address in the home's address box first.
        StartApp.click("Teslimat adresi seç")
        StartApp.click("Ev")
        ShopFlow.openProduct(activity, "Beyaz Peynir")
        StartApp.waitFor { StartApp.fragments(activity.supportFragmentManager).any { it is ProductDetailFragment } }
        StartApp.runFor(3)
        val detail = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailFragment>().single()
        assertEquals(R.id.productDetailFragment, androidx.navigation.fragment.NavHostFragment.findNavController(detail).currentDestination?.id)
        val texts = StartApp.screenTexts(activity.window.decorView.rootView)
        assertTrue(texts.toString(), texts.contains("Beyaz Peynir") && activity.getString(R.string.add_basket) in texts)
        // "Sepete Ekle" puts one in the member's basket on the server.
        StartApp.click(activity.getString(R.string.add_basket))
        fun items() = ShopFlow.call("Cart", "cartSummary", "me", mapOf("channel" to "SLOT"), asMember = true).getAsJsonArray("items")
        StartApp.waitFor { items().size() == 1 }
        assertEquals(StartApp.screenTexts().toString(), "2002", items().single().asJsonObject.get("sku").asString)
        assertEquals(1, items().single().asJsonObject.get("qty").asInt)
        // The stores' stock is looked up around the member, which needs the location permission first.
        StartApp.click(activity.getString(R.string.store_stock_title))
        StartApp.runFor(2)
        assertTrue(StartApp.screenTexts().toString(), activity.getString(R.string.location_permission_title) in StartApp.screenTexts())
    }

}
