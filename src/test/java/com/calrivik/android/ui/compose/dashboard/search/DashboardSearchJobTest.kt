package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.testing.StartApp
import com.calrivik.android.testing.SystemProviders
import com.calrivik.android.ui.compose.online.OnlineScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode

/**
 * J12 (dashboard): the dashboard's search tab opens the search of all channels; a typed word lists the
 * online products whose name holds it (the search vendor's combined search on the stub server).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class], qualifiers = "w411dp-h891dp")
class DashboardSearchJobTest {
    @After
    fun clockFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun typedWordListsTheMatchingProducts() {
        // A loader spins while the results load: frames wait for the clock, else they run one after another at once.
        ShadowChoreographer.setPaused(true)
        StartApp.launch()
        StartApp.runFor(8)
        // A tap while the dashboard is still settling can go unanswered: the user taps again.
        repeat(4) {
            if (OnlineScreens.nodes().none { it.config.getOrNull(SemanticsActions.SetText) != null }) {
                OnlineScreens.tap("Menu item search")
                StartApp.runFor(3)
            }
        }
        OnlineScreens.type("muz")
        StartApp.runFor(6)
        val shown = StartApp.screenTexts()
        assertTrue(shown.toString(), "Muz" in shown)
        assertFalse(shown.toString(), "Domates" in shown)
    }
}
