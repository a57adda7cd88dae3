package com.calrivik.android.ui.productdetail

import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.info.InfoFragment
import com.calrivik.android.ui.note.NoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the store-delivery shop a member with a picked address searches for a product and opens it; the product
 * detail screen shows the product the stub server sends, with the quantity the member's basket holds of it; a
 * product not in the basket is offered for it (the server tells no stock for it) and 'Sepete Ekle' puts it in the
 * member's basket with no error shown; 'find in store' opens the search. A hand-picked product takes a note.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class ProductDetailJobTest {
    @Test
    fun openingAProductFromTheHomeShowsTheServersProduct() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110019") {
            // Two bananas lie in the member's basket already.
            ShopFlow.call("Cart", "update", "me", mapOf("items" to listOf(mapOf("sku" to "1002", "qty" to 2))), asMember = true)
        }
        // The member picks the saved address in the home's address box first.
        StartApp.click("Teslimat adresi seç")
        StartApp.click("Ev")
        ShopFlow.openProduct(activity, "Muz")
        StartApp.runFor(2)
        assertTrue(StartApp.screenTexts().toString(), "Muz" in StartApp.screenTexts() && "2" in StartApp.screenTexts())
        // Bananas are picked by hand: the member tells how in a note, and the page then offers to edit it.
        StartApp.click(activity.getString(R.string.add_note))
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<NoteFragment>().single().binding.etNote.setInputText("Sarı olsun")
        StartApp.click(activity.getString(R.string.save))
        StartApp.runFor(2)
        assertTrue(StartApp.screenTexts().toString(), activity.getString(R.string.edit_note) in StartApp.screenTexts())
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        ShopFlow.openProduct(activity, "Beyaz Peynir")
        StartApp.waitFor { StartApp.fragments(activity.supportFragmentManager).any { it is ProductDetailFragment } }
        StartApp.runFor(3)
        val detail = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailFragment>().single()
        assertEquals(R.id.productDetailFragment, NavHostFragment.findNavController(detail).currentDestination?.id)
        val texts = StartApp.screenTexts(activity.window.decorView.rootView)
        assertTrue(texts.toString(), texts.contains("Beyaz Peynir") && activity.getString(R.string.add_basket) in texts)
        // "Sepete Ekle" puts one in the member's basket on the server, and no error pops up over the page.
        StartApp.click(activity.getString(R.string.add_basket))
        fun items() = ShopFlow.call("Cart", "cartSummary", "me", mapOf("channel" to "SLOT"), asMember = true).getAsJsonArray("items")
        StartApp.waitFor { items().size() == 2 }
        StartApp.runFor(3)
        assertTrue(StartApp.screenTexts().toString(), StartApp.fragments(activity.supportFragmentManager).none { it is InfoFragment })
        assertEquals(1, items().single { it.asJsonObject.get("sku").asString == "2002" }.asJsonObject.get("qty").asInt)
        assertTrue(StartApp.screenTexts().toString(), "1" in StartApp.screenTexts())
        // 'Find in store' opens the search.
        StartApp.click(activity.getString(R.string.find_in_store))
        StartApp.runFor(2)
        assertEquals(R.id.searchFragment, NavHostFragment.findNavController(detail).currentDestination?.id)
    }

}
