/*
 * Signs in a member in the store-delivery shop and opens my coupons from the profile tab. It then
 * checks that the store channel's coupon text shows and the online shop's coupon text does not.
 * The check waits for the store coupon to appear before reading the screen once for both
 * assertions.
 */
package com.calrivik.android.ui.mycoupons

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.home.ShopFlow
import com.calrivik.android.ui.profile.ProfileFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Coupons: in the store-delivery shop a member opens my coupons from the profile; the coupons of the
 * store channel show, the online shop's do not.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class MyCouponsTest {
    @Test
    fun theMemberSeesTheCouponsOfTheStoreChannelOnly() {
        val (activity, _) = ShopFlow.openShopAsMember("5326200022")
        activity.findViewById<View>(R.id.item_my_profile).performClick()
        StartApp.runFor(3)
        // Takes the last resumed ProfileFragment rather than requiring a single one. It throws if
        // no ProfileFragment is resumed.
        val profile = StartApp.fragments(activity.supportFragmentManager).filterIsInstance<ProfileFragment>().last { it.isResumed }
        profile.binding.btnMyCoupons.performClick()
        // The result of waitFor is not asserted. The assertions below fail instead if the coupon
        // never appears.
        StartApp.waitFor { "Kapıda ilk siparişe 50 TL" in StartApp.screenTexts() }
        assertTrue(StartApp.fragments(activity.supportFragmentManager).any { it is MyCouponsFragment && it.isResumed })
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.contains("Kapıda ilk siparişe 50 TL"))
        assertFalse(texts.toString(), texts.contains("Online %10 indirim"))
    }

}
