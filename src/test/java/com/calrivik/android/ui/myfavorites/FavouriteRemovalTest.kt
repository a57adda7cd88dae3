/*
 * Makes a member whose store-channel favourites hold one product, then opens it from the
 * favourites list in the profile. On the product page, the favourite mark must be set. Tapping the
 * mark must leave the member's "SLOT" favourites on the server empty. The final check reads the
 * User state from the stub server with the member's token, so it tests the server, not the screen.
 */
package com.calrivik.android.ui.myfavorites

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.productdetail.ProductDetailFragment
import com.calrivik.android.ui.profile.ProfileFragment
import com.calrivik.android.ui.signin.AccServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the store-delivery shop a favourite in the favourites list opens its product, which shows it marked,
 * and un-marking it there takes it off the member's favourites on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class FavouriteRemovalTest {
    @Test
    fun aFavouriteOpensItsProductWhereUnmarkingRemovesIt() {
        // ShopFlow runs this block after the member is signed up and signed in, so ShopFlow.token
        // is set for asMember. It also runs before the app launches, so product "3001" is already
        // a favourite when the app first loads it.
        val (activity, _) = ShopFlow.openShopAsMember("5321110115") {
            ShopFlow.call("User", "manageFavoriteProducts", "me", mapOf("id" to "3001", "action" to "add", "channel" to "SLOT"), asMember = true)
        }
        activity.findViewById<View>(R.id.item_my_profile).performClick()
        StartApp.runFor(3)
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProfileFragment>().single().binding.btnMyFavorites.performClick()
        StartApp.runFor(4)
        // The favourites list shows the product by this name. Tapping it opens the product detail
        // page.
        StartApp.click("Pirinç 1 kg")
        StartApp.runFor(4)
        val detail = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailFragment>().single()
        assertEquals(R.id.productDetailFragment, NavHostFragment.findNavController(detail).currentDestination?.id)
        // The mark is read from the detail fragment before it is tapped, so the tap below un-marks
        // it.
        assertTrue(detail.isFavorite)
        detail.binding.ivFav.performClick()
        StartApp.runFor(3)
        val state = AccServer.post("state", JsonObject().apply { addProperty("classId", "User"); addProperty("instanceId", com.calrivik.android.data.util.Session.userId) }, ShopFlow.token)
        // single() requires exactly one favourites entry for "SLOT". Its items must be empty once
        // the un-marking has reached the server.
        val slot = state.getAsJsonArray("favorites").map { it.asJsonObject }.single { it.get("channel").asString == "SLOT" }
        assertEquals(state.toString(), 0, slot.getAsJsonArray("items").size())
    }

}
