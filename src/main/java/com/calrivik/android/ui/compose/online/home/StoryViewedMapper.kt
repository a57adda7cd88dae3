/*
 * Adapts a container id and snap id callback into an OnStoryViewed event, keeping the argument
 * order.
 */
package com.calrivik.android.ui.compose.online.home

class StoryViewedMapper(private val onEvent: (OnlineHomeEvent.OnStoryViewed) -> Unit) :
    (String, String) -> Unit {
    override fun invoke(containerId: String, snapId: String) {
        onEvent(OnlineHomeEvent.OnStoryViewed(containerId, snapId))
    }
}
