/*
 * For each keyword result, first applies mode 0, which clears the loading flag. It then either
 * shows the returned keywords or applies mode 1, which empties the old search list.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.GetOldSearchKeywordsUseCase.GetOldSearchKeywordsState

class OldKeywordsCollector(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(it: GetOldSearchKeywordsState) {
        viewModel.setState(
            SearchStateUpdater(viewModel, 0)
        )
        when(it) {
            is GetOldSearchKeywordsState.GetList -> viewModel.setState(KeywordsStateUpdater(it, viewModel))
            GetOldSearchKeywordsState.NoKeyword -> viewModel.setState(SearchStateUpdater(viewModel, 1))
        }
    }

}
