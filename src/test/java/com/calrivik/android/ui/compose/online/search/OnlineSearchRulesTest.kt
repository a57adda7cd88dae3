/*
 * Searches the online shop for "karpuz" under Robolectric on a fixed 411 by 891 dp screen, then
 * checks the shown texts: the not-found title must be there and "Sepete Ekle" must not.
 */
package com.calrivik.android.ui.compose.online.search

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

/** The online search's empty result: a word no product holds shows the not-found screen and no product. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineSearchRulesTest {
    @Test
    fun wordNoProductHoldsShowsNotFound() {
        OnlineScreens.openOnline()
        OnlineScreens.search("karpuz")
        // The texts are read once, after the search. Their string form is the failure message of
        // both checks, so a failing run prints everything on screen.
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "No search result title" in shown)
        // This check fails if "Sepete Ekle" shows anywhere, so a product row drawn beside the
        // not-found title would fail the test.
        assertFalse(shown.toString(), "Sepete Ekle" in shown)
    }
}
