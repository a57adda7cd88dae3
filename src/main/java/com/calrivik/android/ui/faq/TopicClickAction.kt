/*
 * Sends the tapped topic as the new selection, then launches an animated scroll of the list to
 * that topic's index.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public fun onTopicClick(state: KapidaFaqScreenViewState, topic: String?, onEvent: (KapidaFaqScreenEvent) -> Unit, scope: CoroutineScope, listState: LazyListState, index: Int) {
    // A null topic becomes the string "null" here.
    val newTopic = topic.toString()
    // Both branches yield the same text, so tapping the selected topic re-sends it rather than
    // clearing it.
    val selectedTopic = if ((state.selectedTopic == newTopic)) state.selectedTopic else newTopic
    onEvent(KapidaFaqScreenEvent.OnTopicSelected(selectedTopic))
    scope.launch { listState.animateScrollToItem(index) }
}
