/*
 * Handles a topic tap by reporting the topic through onTopicSelected and then launching a
 * coroutine on scope that scrolls listState to that topic.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsFaqTopicClickAction(
    private val state: SettingsFaqScreenViewState,
    private val topic: String,
    private val onTopicSelected: (SettingsFaqScreenEvent) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // Both branches yield the tapped topic, so tapping the topic that is already selected
        // sends it again and does not clear the selection.
        val newTopic = if (state.selectedTopic == topic) state.selectedTopic else topic
        onTopicSelected(SettingsFaqScreenEvent.OnTopicSelected(newTopic))

        // The scroll is launched in scope because animateScrollToItem suspends and the click
        // callback cannot.
        scope.launch {
            SettingsFaqScrollToTopic(
                state = state,
                topic = topic,
                listState = listState,
            ).scroll()
        }
    }
}
