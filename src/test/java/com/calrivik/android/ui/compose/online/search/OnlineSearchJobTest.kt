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

/**
 * J12 (online): the categories tab's search field opens the online search; a typed word lists the products
 * of the catalogue whose name holds it, with their prices (the search vendor's search on the stub server).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class OnlineSearchJobTest {
    @Test
    fun typedWordListsTheMatchingProducts() {
        OnlineScreens.openOnline()
        OnlineScreens.search("süt")
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Süt 1 L" in shown)
        assertTrue(shown.toString(), "32,50 ₺" in shown)
        assertFalse(shown.toString(), "Domates" in shown)
    }
}
