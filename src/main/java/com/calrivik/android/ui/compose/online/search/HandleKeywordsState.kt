/*
 * Routes a keyword lookup result to the view model. A history result becomes a state that shows
 * that history along with the given text, and a no-keyword result becomes the empty-keyword state.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase.GetOnlineSearchKeywordsState

internal class HandleKeywordsState(
    private val viewModel: OnlineSearchViewModel,
    private val value: TextFieldValue
) {
    suspend operator fun invoke(keywordsState: GetOnlineSearchKeywordsState) {
        // Any other result leaves the view state untouched.
        when (keywordsState) {
            is GetOnlineSearchKeywordsState.GetOnlineSearchHistory -> {
                viewModel.setState(ShowSearchHistoryState(keywordsState, value))
            }
            GetOnlineSearchKeywordsState.NoKeyword -> {
                viewModel.setState(NoKeywordState)
            }
            else -> {}
        }
    }
}
