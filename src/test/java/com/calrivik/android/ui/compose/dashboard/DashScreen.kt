package com.calrivik.android.ui.compose.dashboard

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.calrivik.android.testing.StartApp
import org.robolectric.shadows.ShadowDialog

/**
 * What the Compose screens of part F need beyond [StartApp] (which launches, runs, reads texts and clicks texts):
 * nodes named by their content description, scrolling, typing into fields, back on a dialog, and the view model
 * a screen is driven by.
 */
object DashScreen {
    /** Every shown Compose node of every window, in order ([StartApp.runFor] has laid them out). */
    fun nodes(): List<SemanticsNode> =
        StartApp.windows().flatMap { roots(it) }.flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The content descriptions shown (images and buttons that name themselves so). */
    fun descriptions(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Clicks the first node described as [description], or the node around it that takes clicks. */
    fun clickDescribed(description: String) {
        var node: SemanticsNode? = nodes().firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: throw AssertionError("nothing is described as '$description': ${descriptions()}")
        while (node != null) {
            val action = node.config.getOrNull(SemanticsActions.OnClick)?.action
            if (action != null) {
                action()
                StartApp.runFor(1)
                return
            }
            node = node.parent
        }
        throw AssertionError("'$description' is not clickable")
    }

    /** Scrolls the scrollable lists down, a screen at a time, until [shown] is true (at most [screens] times). */
    fun scrollUntil(screens: Int = 10, shown: () -> Boolean) {
        repeat(screens) {
            if (shown()) return
            nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { scroll -> scroll(0f, 600f) }
            StartApp.runFor(1)
        }
    }

    /** Types [text] into the [index]th text field on screen, as the keyboard would. */
    fun type(index: Int, text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        if (fields.size <= index) throw AssertionError("no text field #$index in ${StartApp.screenTexts()}")
        fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        StartApp.runFor(1)
    }

    /** The user presses back on the dialog shown last (a Compose Dialog dismisses itself through its back callback). */
    fun backOnDialog() {
        val dialog = ShadowDialog.getLatestDialog() as? ComponentDialog ?: throw AssertionError("no dialog shown")
        dialog.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The view model of type [type] that a shown screen uses: searched in the view-model stores of the activity,
     * its fragments and the destinations of their navigation hosts (Compose routes keep theirs in the host's
     * navigation view model).
     */
    fun <T : ViewModel> viewModel(activity: FragmentActivity, type: Class<T>): T? {
        val stores = mutableListOf(activity.viewModelStore)
        fun addFragments(fragments: List<Fragment>) {
            fragments.forEach { stores += it.viewModelStore; addFragments(it.childFragmentManager.fragments) }
        }
        addFragments(activity.supportFragmentManager.fragments)
        val seen = mutableSetOf<ViewModelStore>()
        while (stores.isNotEmpty()) {
            val store = stores.removeAt(0)
            if (!seen.add(store)) continue
            for (key in store.keys()) {
                val model = store[key] ?: continue
                if (type.isInstance(model)) return type.cast(model)
                // A navigation controller's view model holds one store per destination on its back stack.
                val field = model.javaClass.declaredFields.firstOrNull { it.name == "viewModelStores" } ?: continue
                field.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                stores += (field.get(model) as Map<String, ViewModelStore>).values
            }
        }
        return null
    }

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
