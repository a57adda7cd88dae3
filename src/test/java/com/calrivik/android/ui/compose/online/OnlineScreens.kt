package com.calrivik.android.ui.compose.online

import android.app.Activity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calrivik.android.testing.StartApp
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the online jobs' tests share beyond [StartApp]: the online shop opened as the user does (the
 * dashboard's first channel tab), what the screens show including icon descriptions, and a tap on the
 * clickable node around a text or icon.
 */
object OnlineScreens {
    /** Starts the app (with [deeplink] if given), waits for the dashboard and taps its online tab. */
    fun openOnline(deeplink: String = ""): Activity {
        val activity = StartApp.launch(deeplink)
        StartApp.runFor(8)
        // The channel tabs sit on top of the dashboard (its bottom bar has tabs too); the online one is first.
        fun channelTab() = StartApp.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
            .filter { it.boundsInRoot.top < activity.window.decorView.height / 2 }
            .minWithOrNull(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        StartApp.waitFor { channelTab() != null }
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

    /** In the online shop, opens the search from the categories tab and types [word]; the results show. */
    fun search(word: String) {
        tap("Menu item categories")
        StartApp.runFor(3)
        tap("Search hint")
        StartApp.runFor(3)
        StartApp.type(word)
        StartApp.runFor(6)
    }

    /**
     * Opens the product shown as [name] (a search result, a list row). Its detail's loader animates for ever:
     * frames wait for the clock from here on, else they run one after another at once and no step ends.
     */
    fun openProduct(name: String) {
        ShadowChoreographer.setPaused(true)
        StartApp.click(name)
        StartApp.runFor(6)
    }

    /** The texts on screen and the descriptions of its icons and images, all windows together. */
    fun shown(): List<String> = StartApp.screenTexts() + StartApp.descriptions()

    /** Taps the clickable node that shows [text] somewhere inside it or is described by it (an icon, a card). */
    fun tap(text: String) {
        val node = StartApp.nodes().lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (texts(n).any { it.contains(text) })
        } ?: throw AssertionError("nothing clickable shows \"$text\": ${shown()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.runFor(1)
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            n.children.flatMap { texts(it) }
}
