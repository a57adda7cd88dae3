/*
 * Drives the app under Robolectric as a guest: it opens the online shop, searches, opens a product
 * and taps add-to-basket, then checks the sign-in prompt. It then asks the stub server for the
 * cart of the token that this same run stored in the app's shared preferences.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.signin.AccServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The basket rule of the online shop: only a signed-in member's tap on add-to-basket reaches the basket. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class AddToBasketRulesTest {
    @Test
    fun guestIsAskedToSignInAndTheBasketStaysEmpty() {
        OnlineScreens.openOnline()
        OnlineScreens.search("domates")
        OnlineScreens.openProduct("Domates")
        StartApp.click("Add to basket")
        StartApp.runFor(4)
        val shown = StartApp.screenTexts()
        // The shown texts go into the failure message, so a failed check prints what the screen
        // held.
        assertTrue(shown.toString(), "Giriş Gerekli" in shown)
        // The guest's own session (the one the app keeps) sees an empty online basket.
        val guestToken = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("rio_session_YOUR_RIO_PROJECT_ID", Context.MODE_PRIVATE).getString("access_token", null)
        // The cart is read with the guest's own token, not a member's, so an empty items list
        // means the tap put nothing into that session's basket.
        val items = AccServer.call("Cart", "cartSummary", "me", mapOf("channel" to "ECOM"), guestToken).getAsJsonArray("items")
        assertEquals(items.toString(), 0, items.size())
    }
}
