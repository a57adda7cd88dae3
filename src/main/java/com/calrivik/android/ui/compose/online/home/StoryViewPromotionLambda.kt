package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.ui.compose.story.StoryContainer

class StoryViewPromotionLambda(
    private val onEvent: (OnlineHomeEvent) -> Unit,
    private val page: ItemGetHomePage
): (List<StoryContainer>) -> Unit {
    override fun invoke(tags: List<StoryContainer>) {
        // Always sends the first flag as true, with this page and the stories shown.
        onEvent(OnlineHomeEvent.FirebaseStoryViewOrSelectPromotionEvent(true, page, tags))
    }
}
