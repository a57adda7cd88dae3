package com.calrivik.android.ui.compose.online

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import com.calrivik.android.testing.StartApp

/**
 * What the online jobs' tests share beyond [StartApp]: the online shop opened as the user does (the
 * dashboard's first channel tab), what the screens show including icon descriptions, and the Compose
 * actions a user takes that [StartApp.click] does not (typing, tapping an icon).
 */
object OnlineScreens {
    /** Starts the app (with [deeplink] if given), waits for the dashboard and taps its online tab. */
    fun openOnline(deeplink: String = ""): Activity {
        // Crashlytics' handler ends the process on an uncaught exception of a background thread without printing it.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            error.printStackTrace(System.out)
            crashHandler?.uncaughtException(thread, error)
        }
        val activity = StartApp.launch(deeplink)
        StartApp.runFor(8)
        // The channel tabs sit on top of the dashboard (its bottom bar has tabs too); the online one is first.
        fun channelTab() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
            .filter { it.boundsInRoot.top < activity.window.decorView.height / 2 }
            .minWithOrNull(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        repeat(10) { if (channelTab() == null) StartApp.runFor(1) }
        val tab = channelTab() ?: throw AssertionError("no channel tab in ${StartApp.screenTexts()}")
        // A tap while the dashboard is still settling can go unanswered: the user taps again.
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(3)
        repeat(3) {
            if ("Menu item categories" in StartApp.screenTexts()) return@repeat
            channelTab()?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            StartApp.runFor(3)
        }
        StartApp.runFor(3)
        return activity
    }

    /** The texts on screen and the descriptions of its icons and images, all windows together. */
    fun shown(): List<String> =
        StartApp.screenTexts() + nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Every Compose semantics node of every shown window. */
    fun nodes(): List<SemanticsNode> =
        StartApp.windows().flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Types [text] into the first text field on screen (the top window's), as the keyboard would. */
    fun type(text: String) {
        val field = nodes().lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("no text field in ${StartApp.screenTexts()}")
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StartApp.runFor(1)
    }

    /** Taps the clickable node that shows [text] somewhere inside it or is described by it (an icon, a card). */
    fun tap(text: String) {
        val node = nodes().lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (texts(n).any { it.contains(text) })
        } ?: throw AssertionError("nothing clickable shows \"$text\": ${shown()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
    }

    /**
     * The view model of type [type] that a shown screen holds: Compose destinations keep theirs in the
     * navigation's per-entry stores, which the fragments' and the activity's stores hold in turn.
     */
    fun <T : androidx.lifecycle.ViewModel> viewModel(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T {
        val stores = mutableListOf(activity.viewModelStore)
        fun fragments(fm: androidx.fragment.app.FragmentManager) {
            fm.fragments.forEach { stores += it.viewModelStore; fragments(it.childFragmentManager) }
        }
        fragments(activity.supportFragmentManager)
        var i = 0
        while (i < stores.size) {
            val store = stores[i++]
            for (key in store.keys()) {
                val model = store[key] ?: continue
                if (type.isInstance(model)) return type.cast(model)!!
                if (model is androidx.navigation.NavViewModelStoreProvider) {
                    @Suppress("UNCHECKED_CAST")
                    val entries = model.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(model) as Map<String, androidx.lifecycle.ViewModelStore>
                    stores += entries.values
                }
            }
        }
        throw AssertionError("no ${type.simpleName} on screen")
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            n.children.flatMap { texts(it) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun composeRoots(v: View): List<ViewRootForTest> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
