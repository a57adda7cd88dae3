package com.calrivik.android.ui.compose.dashboard

import android.app.Activity
import androidx.activity.ComponentDialog
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads and clicks what the Compose screens of an activity show, through their semantics (test helper of part F). */
object DashScreen {
    /** Every shown Compose node of the activity's window, in order. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        // Compose lays out when it draws (AndroidComposeView.dispatchDraw), and nothing draws the window here: draw it once.
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        return roots(root).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The user presses back on the dialog shown last (a Compose Dialog dismisses itself through its back callback). */
    fun backOnDialog() {
        val dialog = ShadowDialog.getLatestDialog() as? ComponentDialog ?: throw AssertionError("no dialog shown")
        dialog.onBackPressedDispatcher.onBackPressed()
    }

    /** The texts and content descriptions shown. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { label(it) }.filter { it.isNotBlank() }

    /** Clicks the first node whose text or description is [text], or a clickable ancestor of it. */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).firstOrNull { text in label(it) }
            ?: throw AssertionError("no node shows '$text' in ${texts(activity)}")
        while (node != null) {
            val action = node.config.getOrNull(SemanticsActions.OnClick)?.action
            if (action != null) {
                action()
                return
            }
            node = node.parent
        }
        throw AssertionError("'$text' is not clickable")
    }

    private fun label(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
