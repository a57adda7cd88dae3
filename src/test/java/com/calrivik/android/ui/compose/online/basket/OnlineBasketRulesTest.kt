/*
 * Signs up a member whose server basket holds one product and opens the basket. It then taps
 * CONTINUE and checks that the screen stays on the basket.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The basket's rule: a basket that costs less than the server's minimum cannot go on to checkout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineBasketRulesTest {
    @Test
    fun basketBelowTheMinimumDoesNotGoToCheckout() {
        OnlineMember.openOnline("5321120031", mapOf("1001" to 1))
        OnlineMember.openBasket()
        assertTrue(StartApp.screenTexts().toString(), "34,90 ₺" in StartApp.screenTexts())
        StartApp.click("CONTINUE")
        StartApp.runFor(4)
        val shown = StartApp.screenTexts()
        // Both checks are needed: with no payment options and the basket's amount still shown, the
        // tap kept the member on the basket.
        assertFalse(shown.toString(), "Payment options" in shown)
        assertTrue(shown.toString(), "34,90 ₺" in shown)
    }
}
