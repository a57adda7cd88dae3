package com.calrivik.android.ui.compose.dashboard

import androidx.activity.ComponentDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.testing.StartApp
import org.robolectric.shadows.ShadowDialog

/**
 * What the Compose screens of part F need beyond [StartApp] (which launches, runs, reads texts, nodes and view
 * models, types and taps): scrolling, and back on a dialog.
 */
object DashScreen {
    /** Scrolls the scrollable lists down by [step] pixels at a time until [shown] is true (at most [steps] times). */
    fun scrollUntil(steps: Int = 10, step: Float = 600f, shown: () -> Boolean) {
        repeat(steps) {
            if (shown()) return
            StartApp.nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { scroll -> scroll(0f, step) }
            StartApp.runFor(1)
        }
    }

    /** The user presses back on the dialog shown last (a Compose Dialog dismisses itself through its back callback). */
    fun backOnDialog() {
        val dialog = ShadowDialog.getLatestDialog() as? ComponentDialog ?: throw AssertionError("no dialog shown")
        dialog.onBackPressedDispatcher.onBackPressed()
    }
}
