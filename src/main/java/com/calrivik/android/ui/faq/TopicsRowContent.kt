/*
 * Lays out topic chips in a lazy row, highlights the chip whose text equals the state's
 * selectedTopic, and ends the row with a spacer item. Each chip's tap passes its own index to
 * onTopicClick, which scrolls the row to that chip.
 */
package com.calrivik.android.ui.faq

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

public fun LazyListScope.topicsRowContent(state: KapidaFaqScreenViewState, onEvent: (KapidaFaqScreenEvent) -> Unit, scope: CoroutineScope, listState: LazyListState) {
    val topics = state.topics
    // A null topic list yields no chips, but the trailing spacer is still added.
    val items = topics ?: emptyList()
    // Keys come from topicItemKey, so the second item with topic "Billing" gets "1-" followed by
    // that string's hash.
    itemsIndexed(items = items, key = topicItemKey) { index, topic ->
        val isSelected = (topic == state.selectedTopic)
        SuggestionChip(
            modifier = Modifier.padding(end = 12.dp),
            onClick = { onTopicClick(state, topic, onEvent, scope, listState, index) },
            label = {
                Text(
                    text = (topic ?: ""),
                    style = MaterialTheme.typography.titleSmall,
                    color = (if (isSelected) Color(4281545318) else Color(4288256409))
                )
            },
            shape = RoundedCornerShape(16.dp),
            colors = SuggestionChipDefaults.suggestionChipColors(
                containerColor = (if (isSelected) Color(4294833666) else Color(4294967295)),
                labelColor = (if (isSelected) Color(4281545318) else Color(4288256409))
            ),
            border = SuggestionChipDefaults.suggestionChipBorder(
                enabled = true,
                borderColor = (if (isSelected) Color(4293343488) else Color(4292664540)),
                borderWidth = 1.dp
            ),
            elevation = SuggestionChipDefaults.suggestionChipElevation(
                elevation = (if (isSelected) 0.dp else 2.dp),
                pressedElevation = 4.dp
            )
        )
    }
    // Keeps 16 dp of space after the last chip, so the final chip can scroll clear of the edge.
    item(content = faqSpacerItem)
}
