package com.calrivik.android.ui.compose.online

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.calrivik.android.testing.StartApp
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the online jobs' tests share: the app started and the online shop opened as the user does (the
 * dashboard's first channel tab), the texts of every shown window (sheets are windows of their own), and
 * clicks on the Compose nodes that carry a text, through the node's own click action.
 */
object OnlineScreens {
    /** Starts the app (with [deeplink] if given), waits for the dashboard and taps its online tab. */
    fun openOnline(deeplink: String = ""): Activity {
        val activity = StartApp.launch(deeplink)
        run(8)
        // The channel tabs sit on top of the dashboard (its bottom bar has tabs too); the online one is first.
        val tab = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
            .minWithOrNull(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            ?: throw AssertionError("no channel tab in ${texts()}")
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        run(6)
        return activity
    }

    /**
     * Lets the app run for [seconds] as [StartApp.runFor] does, with a Compose measure and layout pass of
     * every shown window each tenth of a second (here the frames alone leave new screens uncomposed).
     */
    fun run(seconds: Int) {
        repeat(seconds * 10) {
            StartApp.runFor(0)
            Thread.sleep(100)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        }
        StartApp.runFor(0)
    }

    /** The root views of all windows shown now (activity, dialogs, bottom sheets), in order. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).toList()
    }

    /** The texts on screen, all windows together. */
    fun texts(): List<String> = windows().flatMap { StartApp.screenTexts(it) }

    /** Every Compose semantics node of every shown window. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { composeRoots(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Clicks the nearest clickable node holding a text that contains [text] (itself or an ancestor). */
    fun click(text: String) {
        val node = nodes().firstOrNull { n -> textsOf(n).any { it.contains(text) } }
            ?: throw AssertionError("No node with \"$text\" in ${texts()}")
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        (n ?: throw AssertionError("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Reads a stub-server endpoint (a path under backend.url) as text. */
    fun server(path: String, body: String? = null): String {
        val c = URL(System.getProperty("backend.url") + path).openConnection() as HttpURLConnection
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Saves a picture of the activity's window to target/[name].png (to look at while writing a test). */
    fun shot(name: String) {
        val root = windows().first()
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun dump() = nodes().forEach { n ->
        println("cfg ${n.id} ${n.config} placed=${n.layoutInfo.isPlaced} size=${n.size} merging=${n.config.isMergingSemanticsOfDescendants} ")
        println("node ${n.id} ${n.config.getOrNull(SemanticsProperties.Role) ?: ""} click=${n.config.getOrNull(SemanticsActions.OnClick) != null} ${textsOf(n)} ${n.config.getOrNull(SemanticsProperties.ContentDescription) ?: ""} ${n.config.getOrNull(SemanticsProperties.TestTag) ?: ""}")
    }

    fun views(v: View, indent: String) {
        println("view $indent${v.javaClass.name} shown=${v.isShown} vis=${v.visibility} ${v.width}x${v.height} " + ((v as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.children?.size ?: ""))
        if (v is ViewGroup) (0 until v.childCount).forEach { views(v.getChildAt(it), "$indent  ") }
    }

    private fun textsOf(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun composeRoots(v: View): List<ViewRootForTest> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
