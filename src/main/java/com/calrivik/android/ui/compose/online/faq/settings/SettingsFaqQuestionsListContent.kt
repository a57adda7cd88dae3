/*
 * Fills a lazy column with one SettingsQuestionItem for each entry of state.selectedQuestionList
 * and wires each row to a SettingsFaqQuestionClickAction that shares the same state and onEvent.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class SettingsFaqQuestionsListContent(
    private val state: SettingsFaqScreenViewState,
    private val onEvent: (SettingsFaqScreenEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null question list renders no rows.
        val data = state.selectedQuestionList ?: emptyList()
        lazyColumn.items(
            items = data
        ) { item ->
            SettingsQuestionItem(
                question = item.question.orEmpty(),
                answer = item.answer,
                expanded = item.question == state.selectedQuestion,
                onTapped = SettingsFaqQuestionClickAction(
                    onEvent = onEvent,
                    question = item,
                    state = state,
                )
            )
        }
    }
}
