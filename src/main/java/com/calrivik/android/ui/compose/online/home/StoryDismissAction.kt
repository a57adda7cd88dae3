/*
 * When invoked with no arguments, sends the story dismissal event to the given callback.
 */
package com.calrivik.android.ui.compose.online.home

internal class StoryDismissAction(val onDismiss: (OnlineHomeEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onDismiss(OnlineHomeEvent.OnStoryComponentDismiss)
    }
}
