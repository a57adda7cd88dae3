package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.dashboard.DashScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard's gift-card banner opens the balance inquiry; a wrong PIN shows the server's words (no raw
 * answer), a known card and PIN show the server's balance, and the inquiry button then counts down the seconds
 * until the next inquiry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class GiftCardJobTest {
    @Test
    fun giftCardBannerShowsTheBalanceOfTheCard() {
        StartApp.launch()
        StartApp.runFor(8)
        StartApp.waitFor { "Yakındaki Mağazalar" in StartApp.screenTexts() }
        // The gift-card banner is the dashboard's last component: the user scrolls down to it.
        DashScreen.scrollUntil { "Banner Image" in StartApp.descriptions() }
        StartApp.click("Banner Image")
        StartApp.runFor(1)
        // The user types the card number, then the PIN, into the two fields of the screen, and asks.
        StartApp.type("1234567890123456", 0)
        StartApp.type("1111222233334444", 1)
        StartApp.click("Inquire")
        assertTrue(StartApp.screenTexts().toString(), StartApp.waitFor { "Kart numarası veya şifre hatalı" in StartApp.screenTexts() })
        StartApp.click("OK")
        StartApp.type("4321432143214321", 1)
        StartApp.click("Inquire")
        StartApp.runFor(4)
        val texts = StartApp.screenTexts()
        assertTrue(texts.toString(), texts.any { "250,00 TL" in it })
        assertTrue(texts.toString(), texts.any { Regex("Inquire \\(\\d+ saniye\\)").matches(it) })
    }
}
