/*
 * When the search text is empty, reloads old search keywords through the view model, using its
 * current state's query rather than the passed keyword.
 */
package com.calrivik.android.ui.compose.online.search

data class SearchQueryClearedHandler(
    private val viewModel: OnlineSearchViewModel
) {
    suspend operator fun invoke(currentKeyword: String) {
        if (currentKeyword.isEmpty()) {
            viewModel.getOldSearchKeywords(viewModel.currentState.query)
        }
    }
}
