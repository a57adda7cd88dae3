package com.calrivik.android.ui.compose.dashboard

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.FragmentActivity
import com.calrivik.android.testing.StartApp
import com.calrivik.android.ui.compose.online.OnlineScreens
import com.calrivik.android.ui.compose.online.basket.OnlineMember
import org.robolectric.shadows.ShadowDialog

/**
 * What the Compose screens need beyond [StartApp] (which launches, runs, reads texts, nodes and view
 * models, types and taps): scrolling, back on a dialog, ticking checkboxes, and a product's form in the online shop.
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

    /**
     * The user taps the dashboard's channel tab [index] (logos only, no text: online, extra, store delivery,
     * loyalty) where it is drawn.
     */
    fun tapChannelTab(activity: FragmentActivity, index: Int) {
        fun tabs() = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
            .filter { it.boundsInWindow.top < activity.window.decorView.height / 2 }.sortedBy { it.boundsInWindow.left }
        StartApp.waitFor { tabs().size > index }
        tap(activity, tabs().getOrNull(index) ?: throw AssertionError("no channel tab $index: ${StartApp.screenTexts()}"))
    }

    /** A finger's tap on the window where [node] is drawn: whatever the window draws over it takes the tap. */
    fun tap(activity: FragmentActivity, node: SemanticsNode) {
        val at = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        StartApp.runFor(1)
    }

    /** The user presses back on the dialog shown last (a Compose Dialog dismisses itself through its back callback). */
    fun backOnDialog() {
        val dialog = ShadowDialog.getLatestDialog() as? ComponentDialog ?: throw AssertionError("no dialog shown")
        dialog.onBackPressedDispatcher.onBackPressed()
    }

    /** The user ticks every checkbox on screen that is not ticked yet. */
    fun tickAll() {
        StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        StartApp.runFor(1)
    }

    /**
     * The member [phone] opens the online shop, finds the product [name] by the search [word] and puts it into the
     * basket with the add button of its card in the results: a product that needs a form (identity info, a
     * sacrifice share) opens that form. [beforeStart] is what the member did before the app starts.
     */
    fun addToOnlineBasket(phone: String, word: String, name: String, beforeStart: () -> Unit = {}): FragmentActivity {
        val activity = OnlineMember.openOnline(phone, beforeStart = beforeStart) as FragmentActivity
        OnlineScreens.search(word)
        StartApp.click(name + "Sepete Ekle")
        StartApp.runFor(6)
        return activity
    }
}
