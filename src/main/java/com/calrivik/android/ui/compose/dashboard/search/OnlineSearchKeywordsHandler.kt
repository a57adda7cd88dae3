/*
 * Turns the online keyword lookup result into view state and stores the typed query in both cases.
 * A history result ends loading, resets the screen to DEFAULT and shows the history reversed,
 * while NoKeyword only empties the history.
 */
package com.calrivik.android.ui.compose.dashboard.search

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.text.input.TextFieldValue

import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase

import kotlinx.collections.immutable.toImmutableList

internal suspend fun OnlineSearchKeywordsHandler(
    currentState: GetOnlineSearchKeywordsUseCase.GetOnlineSearchKeywordsState,
    viewModel: DashboardSearchViewModel,
    query: TextFieldValue
) {
    when (currentState) {
        is GetOnlineSearchKeywordsUseCase.GetOnlineSearchKeywordsState.GetOnlineSearchHistory -> {
            viewModel.setState {
                // The reversal puts the last stored entry first, so a history of [a, b, c] is
                // shown as [c, b, a].
                copy(
                    isLoading = false,
                    searchHistoryList = currentState.searchHistoryList.reversed()
                        .toImmutableList(),
                    query = query,
                    state = DashboardSearchState.DEFAULT,
                )
            }
        }

        GetOnlineSearchKeywordsUseCase.GetOnlineSearchKeywordsState.NoKeyword -> {
            viewModel.setState { copy(searchHistoryList = persistentListOf(), query = query) }
        }
    }
}
