/*
 * Reducer that shows the search history: it clears loading, returns to the DEFAULT screen, sets
 * the query text and lists the history in reverse of the order the lookup returned.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase
import kotlinx.collections.immutable.toImmutableList

internal class ShowSearchHistoryState (
    private val history: GetOnlineSearchKeywordsUseCase.GetOnlineSearchKeywordsState.GetOnlineSearchHistory,
    private val value: TextFieldValue
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override operator fun invoke(state: OnlineSearchViewState): OnlineSearchViewState {
        // For example, a returned history of [a, b, c] is shown as [c, b, a].
        return state.copy(
            isLoading = false,
            searchHistoryList = history.searchHistoryList.reversed().toImmutableList(),
            query = value,
            state = OnlineSearchStates.DEFAULT
        )
    }
}
