package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage

class StoryViewPromotionLambda(
    private val onEvent: (OnlineHomeEvent) -> Unit,
    private val page: ItemGetHomePage
): (List<String>) -> Unit {
    override fun invoke(tags: List<String>) {
        // Always sends the first flag as true, with this page and the story's tags.
        onEvent(OnlineHomeEvent.FirebaseStoryViewOrSelectPromotionEvent(true, page, tags))
    }
}
