/*
 * Drives the whole flow through one activity: each tap goes straight to a view or binding found
 * through its fragment manager, and a StartApp.runFor pause follows it so the screen can settle
 * before the next lookup.
 */
package com.calrivik.android.ui.myfavorites

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.productdetail.ProductDetailFragment
import com.calrivik.android.ui.profile.ProfileFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the store-delivery shop a member marks a product as favourite on its page, then opens the profile and
 * its favourites, and sees the product there in the same visit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MyFavoritesJobTest {
    @Test
    fun memberSeesTheFavouriteProducts() {
        val (activity, _) = ShopFlow.openShopAsMember("5321110015")
        ShopFlow.openProduct(activity, "Süt 1 L")
        // single() fails the test unless exactly one product page is among the fragments, so the
        // tap cannot land on another instance.
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailFragment>().single().binding.ivFav.performClick()
        StartApp.runFor(3)
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.runFor(2)
        activity.findViewById<View>(R.id.item_my_profile).performClick()
        StartApp.runFor(3)
        // More than one ProfileFragment can be listed, and only the resumed one is the screen in
        // front.
        StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProfileFragment>().last { it.isResumed }.binding.btnMyFavorites.performClick()
        StartApp.waitFor { "Süt 1 L" in StartApp.screenTexts() }
        assertTrue(StartApp.fragments(activity.supportFragmentManager).any { it is MyFavoritesFragment && it.isResumed })
        // The result of waitFor above is ignored, so this assertion is what fails when the name
        // never shows, printing the screen's texts.
        assertTrue(StartApp.screenTexts().toString(), "Süt 1 L" in StartApp.screenTexts())
    }
}
