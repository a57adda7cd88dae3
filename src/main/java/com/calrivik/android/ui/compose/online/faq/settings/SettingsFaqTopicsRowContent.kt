/*
 * Fills a horizontal lazy list with one SettingsFaqTopicItem for each entry in state.topics and
 * marks as selected the entry equal to selectedTopic. Each item gets its own
 * SettingsFaqTopicClickAction, and all of them share the same state, onEvent, scope and listState,
 * so a tap both reports the topic and scrolls. The list always ends with a fixed-width spacer.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class SettingsFaqTopicsRowContent(
    private val state: SettingsFaqScreenViewState,
    private val onEvent: (SettingsFaqScreenEvent) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null topic list renders only the trailing spacer.
        val data = state.topics ?: emptyList()
        // Items are keyed by their topic text, and Compose requires keys to be unique, so
        // state.topics must not contain duplicate strings.
        lazyRow.items(
            items = data,
            key = { it }
        ) { item ->
            SettingsFaqTopicItem(
                title = item,
                selected = (item == state.selectedTopic),
                onTapped = SettingsFaqTopicClickAction(
                    state = state,
                    topic = item,
                    onTopicSelected = onEvent,
                    scope = scope,
                    listState = listState,
                )
            )
        }
        // Adds 90 dp of empty space after the last topic.
        lazyRow.item { Spacer(modifier = Modifier.width(90.dp)) }
    }
}
