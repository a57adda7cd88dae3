package com.calrivik.android.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.ViewRootForTest
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The program's start on this machine (README: `mvn -pl app test -Pstart [-Ddeeplink=URL]`): Robolectric
 * creates the real App from the manifest, MainActivity is launched as the launcher would (or with the deep
 * link as a VIEW intent), the app runs for `start.seconds`, then the texts on screen are printed and a
 * screenshot is saved to `start.out`. The stub server is started by [StubServerListener]; the manifest's
 * providers are created as Android does, by [SystemProviders].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SystemProviders::class])
class StartApp {
    @Test
    fun start() {
        val activity = launch(System.getProperty("start.deeplink").orEmpty())
        runFor(System.getProperty("start.seconds", "5").toLong())
        val root = activity.window.decorView.rootView
        screenTexts().forEach { println("screen: $it") }
        val out = File(System.getProperty("start.out", "target/start.png"))
        out.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    companion object {
        private var printer: Thread.UncaughtExceptionHandler? = null

        /** Launches MainActivity as the launcher does, or with [deeplink] as a VIEW intent. */
        @Suppress("UNCHECKED_CAST")
        fun launch(deeplink: String = ""): Activity {
            // Crashlytics' handler ends the process on an uncaught exception without printing it: print it first.
            val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (crashHandler !== printer) {
                printer = Thread.UncaughtExceptionHandler { thread, error ->
                    error.printStackTrace(System.out)
                    crashHandler?.uncaughtException(thread, error)
                }
                Thread.setDefaultUncaughtExceptionHandler(printer)
            }
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // The user allowed notifications before: the splash asks nothing.
            shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val intent = if (deeplink.isEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            else Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            intent.setClassName(context, MAIN_ACTIVITY)
            val type = Class.forName(MAIN_ACTIVITY) as Class<Activity>
            rescheduleComposeDispatch()
            launched.forEach { cancelRecomposers(it.window.decorView) }
            launched.clear()
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            launched += activity
            // Robolectric leaves the window's app visibility off (window visibility GONE), so drawables such as
            // the splash animation never start: tell the window it is shown, as the window manager does.
            val root = activity.window.decorView.parent
            root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
            return activity
        }

        /** The activities of the tests before (they are never destroyed). */
        private val launched = mutableListOf<Activity>()

        /**
         * A Compose window of an earlier test still runs its recomposer on Compose's main dispatcher, which all
         * tests share: an endless animation there (a loader) would ask for frames for ever, and Robolectric's
         * idle would never end. Those recomposers are shut down.
         */
        private fun cancelRecomposers(view: View) {
            (view.compositionContext as? Recomposer)?.cancel()
            if (view is ViewGroup) for (i in 0 until view.childCount) cancelRecomposers(view.getChildAt(i))
        }

        /**
         * Compose's main dispatcher is made once per class loader, so it outlives a test; a dispatch it had
         * scheduled when the last test ended went with that test's looper queue, and it would wait for it for
         * ever (no recomposition, no frame). Such a dispatch is scheduled again.
         */
        private fun rescheduleComposeDispatch() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val callback = ReflectionHelpers.getField<Any>(dispatcher, "dispatchCallback")
            if (ReflectionHelpers.getField<Boolean>(dispatcher, "scheduledTrampolineDispatch")) {
                ReflectionHelpers.getField<android.os.Handler>(dispatcher, "handler").post(callback as Runnable)
            }
            if (ReflectionHelpers.getField<Boolean>(dispatcher, "scheduledFrameDispatch")) {
                dispatcher.choreographer.postFrameCallback(callback as android.view.Choreographer.FrameCallback)
            }
        }

        /**
         * Lets the main looper and the app's background work (server calls) run for [seconds]. Robolectric never
         * draws a window, and Compose measures and places its content when it draws, so each step lays out the
         * Compose roots of every window as a frame would. (No idle to the end: an endless animation, such as a
         * loading indicator, always has its next frame due.)
         */
        fun runFor(seconds: Long) {
            repeat((seconds * 10).toInt()) { step() }
        }

        /**
         * Lets the app run, as [runFor] does, until [done] holds (what the next step needs is on screen, or the
         * state it checks is reached), at most [seconds]: server calls take longer on a busy machine.
         */
        fun waitFor(seconds: Long = 60, done: () -> Boolean): Boolean {
            repeat((seconds * 10).toInt()) {
                if (done()) return true
                step()
            }
            return done()
        }

        private fun step() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            windows().forEach { layoutCompose(it) }
            Thread.sleep(100)
        }

        /** The root views of the windows on screen (the activity's, dialogs, popups), bottom first. */
        fun windows(): List<View> =
            (ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")).toList()

        private fun layoutCompose(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            else if (view is ViewGroup) for (i in 0 until view.childCount) layoutCompose(view.getChildAt(i))
        }

        /** The texts of the views and of the Compose nodes that are shown, in order (views that Compose hosts after its nodes). */
        fun screenTexts(view: View): List<String> = when {
            !view.isShown || !onScreen(view) -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            else -> (if (view is ViewRootForTest) composeTexts(view, view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { screenTexts(group.getChildAt(it)) } }.orEmpty())
        }

        /** The texts of every window on screen, bottom window first. */
        fun screenTexts(): List<String> = windows().flatMap { screenTexts(it) }

        /** Every shown Compose semantics node of every window, bottom window first. */
        fun nodes(): List<SemanticsNode> = windows().flatMap { composeRoots(it) }
            .flatMap { root -> all(root.semanticsOwner.unmergedRootSemanticsNode).filter { onScreen(root as View, it) } }

        /** The content descriptions shown (icons and images that name themselves so). */
        fun descriptions(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

        /** Types [text] into the [index]th text field on screen (the last one by default), as the keyboard would. */
        fun type(text: String, index: Int = -1) {
            fun fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            waitFor { fields().size > maxOf(index, 0) }
            val fields = fields()
            val field = (if (index < 0) fields.lastOrNull() else fields.getOrNull(index))
                ?: throw AssertionError("no text field #$index in ${screenTexts()}")
            field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            runFor(1)
        }

        /**
         * The view model of type [type] that a shown screen uses: searched in the view-model stores of the activity,
         * its fragments and the destinations of their navigation hosts (Compose routes keep theirs in the host's
         * navigation view model, one store per destination on its back stack).
         */
        fun <T : ViewModel> viewModel(activity: FragmentActivity, type: Class<T>): T? {
            val stores = mutableListOf(activity.viewModelStore)
            stores += fragments(activity.supportFragmentManager).map { it.viewModelStore }
            val seen = mutableSetOf<ViewModelStore>()
            while (stores.isNotEmpty()) {
                val store = stores.removeAt(0)
                if (!seen.add(store)) continue
                for (key in store.keys()) {
                    val model = store[key] ?: continue
                    if (type.isInstance(model)) return type.cast(model)
                    val field = model.javaClass.declaredFields.firstOrNull { it.name == "viewModelStores" } ?: continue
                    field.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    stores += (field.get(model) as Map<String, ViewModelStore>).values
                }
            }
            return null
        }

        /** Every fragment that [manager] holds, with the fragments they hold in turn. */
        fun fragments(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

        private fun composeRoots(view: View): List<ViewRootForTest> = when {
            !view.isShown || !onScreen(view) -> emptyList()
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Clicks what shows [text] (or says it to accessibility, as an icon does) as a user would: a tap on the Compose
         * node, or the view that shows it, in the top window that has it, once it shows. Fails when nothing on screen
         * comes to show it.
         */
        fun click(text: String) {
            if (waitFor { windows().reversed().any { click(it, text) } }) {
                runFor(1)
                return
            }
            throw AssertionError("nothing on screen shows \"$text\": ${screenTexts()}")
        }

        private fun click(view: View, text: String): Boolean = when {
            !view.isShown || !onScreen(view) -> false
            view is ViewRootForTest && clickNode(view, view.semanticsOwner.unmergedRootSemanticsNode, text, null) -> true
            view is TextView && view.text?.toString() == text -> clickView(view)
            view.contentDescription?.toString() == text -> clickView(view)
            view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
            else -> false
        }

        private fun clickView(view: View): Boolean {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            return (v ?: view).performClick()
        }

        /**
         * A node that shows [text] (or says it to accessibility) on screen is tapped where it is drawn, as a
         * finger would; one scrolled out of sight gets the click of the node around it that takes clicks.
         */
        private fun clickNode(root: View, node: SemanticsNode, text: String, clickable: SemanticsNode?): Boolean {
            val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            val shows = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }
            if (shows && onScreen(root, node)) {
                val at = node.boundsInRoot.center
                if (at.x >= 0 && at.y >= 0 && at.x < root.width && at.y < root.height) {
                    val time = SystemClock.uptimeMillis()
                    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
                    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
                    return true
                }
                if (here != null) {
                    here.config[SemanticsActions.OnClick].action?.invoke()
                    return true
                }
            }
            return node.children.any { clickNode(root, it, text, here) }
        }

        private fun composeTexts(root: View, node: SemanticsNode): List<String> =
            (if (onScreen(root, node)) (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } else emptyList()) +
                node.children.flatMap { composeTexts(root, it) }

        /**
         * A view a user can see: it has a size, and it lies in its window or in a scrolling container (itself seen)
         * that can bring it there.
         */
        private fun onScreen(view: View): Boolean {
            if (view.width == 0 || view.height == 0) return false
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            if (inWindow(view.rootView, at[0].toFloat(), at[1].toFloat(), (at[0] + view.width).toFloat(), (at[1] + view.height).toFloat())) return true
            val scroller = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { scrolls(it) }
            return scroller != null && onScreen(scroller)
        }

        private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
            view is RecyclerView || view is AbsListView || view.canScrollVertically(1) || view.canScrollVertically(-1) ||
            view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)

        /** The same for a Compose node of [root]: a scrolling node around it stands for the scrolling container. */
        private fun onScreen(root: View, node: SemanticsNode): Boolean {
            if (node.size.width == 0 || node.size.height == 0) return false
            val bounds = node.boundsInWindow
            if (inWindow(root.rootView, bounds.left, bounds.top, bounds.right, bounds.bottom)) return true
            val scroller = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            return if (scroller != null) onScreen(root, scroller)
            else generateSequence(root.parent as? View) { it.parent as? View }.firstOrNull { scrolls(it) }?.let { onScreen(it) } == true
        }

        private fun inWindow(window: View, left: Float, top: Float, right: Float, bottom: Float) =
            right > 0 && bottom > 0 && left < window.width && top < window.height

        private const val MAIN_ACTIVITY = "com.calrivik.android.ui.MainActivity"
    }
}
