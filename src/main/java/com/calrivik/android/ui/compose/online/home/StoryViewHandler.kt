/*
 * Reports a story view: each call wraps the single StoryContainer in a one-element list and sends
 * FirebaseStoryViewOrSelectPromotionEvent with false and the page captured at construction, which
 * may be null.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.ui.compose.story.StoryContainer

/**
 * Dispatches Firebase analytics event for story viewing.
 */
class StoryViewHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit,
    private val page: ItemGetHomePage?
) : (StoryContainer) -> Unit {
    override fun invoke(container: StoryContainer) {
        onEvent(OnlineHomeEvent.FirebaseStoryViewOrSelectPromotionEvent(false, page, listOf(container)))
    }
}
