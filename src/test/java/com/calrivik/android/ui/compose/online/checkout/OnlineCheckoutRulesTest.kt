/*
 * Opens the checkout for a member with two products in the basket, enters the shop's gift card
 * with a PIN other than its own, and checks the texts on screen.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The checkout's gift-card rule: a wrong PIN shows the server's error and the card is not taken as payment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineCheckoutRulesTest {
    @Test
    fun wrongGiftCardPinShowsTheError() {
        OnlineCheckout.open("5321290021", mapOf("2002" to 1, "2001" to 1))
        OnlineCheckout.giftCard(OnlineMember.GIFT_CARD, "1111")
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Hediye çeki bulunamadı" in shown && "Kart numarası veya şifre hatalı" in shown)
        // When the PIN is right, the balance bubble's text starts this way, so its absence shows
        // no balance was given for the card.
        assertFalse(shown.toString(), shown.any { it.startsWith("Hediye kartı bakiyen ") })
    }
}
