/*
 * Animates listState to the index of topic within state.topics.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.foundation.lazy.LazyListState

class SettingsFaqScrollToTopic(
    private val state: SettingsFaqScreenViewState,
    private val topic: String,
    private val listState: LazyListState
) {
    suspend fun scroll() {
        // When topics is null nothing scrolls.
        state.topics?.indexOf(topic)?.let {
            listState.animateScrollToItem(it)
        }
    }
}
