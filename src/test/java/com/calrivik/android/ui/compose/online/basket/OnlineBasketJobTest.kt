package com.calrivik.android.ui.compose.online.basket

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A member whose online basket holds products (put in on an earlier visit) opens the shop's basket tab:
 * the basket shows them with its total; the quantity stepper's plus raises a product's quantity on the stub
 * server (Cart.update) and the total follows; a ticked product deleted leaves it (quantity 0); a code that is no coupon shows the coupon error, and the coupon strip keeps its entry; selecting all and deleting empties the basket (Cart.clear) and the basket's empty state shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class OnlineBasketJobTest {
    @Test
    fun basketShowsItemsChangesQuantitiesAndClears() {
        OnlineMember.openOnline("5321120021", mapOf("2002" to 1, "1001" to 2))
        OnlineMember.openBasket()
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "149,90 ₺" in shown && "219,70 ₺" in shown)

        // The first product's stepper: its quantity, then the plus beside it.
        val qty = StartApp.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "1" } }
        val plus = qty.parent!!.children.dropWhile { it.id != qty.id }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        plus.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(4)
        assertEquals(mapOf("2002" to 2, "1001" to 2), OnlineMember.basket())
        assertTrue(StartApp.screenTexts().toString(), "369,60 ₺" in StartApp.screenTexts())

        // One product ticked and deleted: only it leaves the basket.
        StartApp.click("Delete")
        val name = StartApp.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Beyaz Peynir" } }
        StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .minBy { Math.abs(it.boundsInRoot.center.y - name.boundsInRoot.center.y) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
        StartApp.click("Delete")
        StartApp.click("OK")
        StartApp.runFor(4)
        assertEquals(mapOf("1001" to 2), OnlineMember.basket())

        // A code that is no coupon of the member: the server's coupon error shows, and the coupon strip that
        // follows keeps its entry whole.
        StartApp.click("Enter coupon code")
        StartApp.runFor(2)
        StartApp.type("YANLIS10")
        StartApp.click("Use")
        StartApp.waitFor { "Kupon kodu hatalı" in StartApp.screenTexts() }
        assertTrue(StartApp.screenTexts().toString(), "Kupon kodu hatalı" in StartApp.screenTexts())
        StartApp.click("OK")
        StartApp.runFor(2)
        val entry = StartApp.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Enter coupon code" } }
        assertTrue(entry.boundsInRoot.toString(), entry.boundsInRoot.width > entry.boundsInRoot.height)

        StartApp.click("Delete")
        StartApp.click("Select all")
        StartApp.click("Delete")
        StartApp.click("OK")
        StartApp.runFor(4)
        assertEquals(emptyMap<String, Int>(), OnlineMember.basket())
        assertTrue(StartApp.screenTexts().toString(), "Sepetin Boş" in StartApp.screenTexts())
    }
}
