/*
 * Builds a fresh SearchState from the keyword list. It takes the persona title and the for-you
 * list from the view model's current state, and other fields keep their defaults.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.GetOldSearchKeywordsUseCase.GetOldSearchKeywordsState

class KeywordsStateUpdater(
    val list: GetOldSearchKeywordsState.GetList,
    val viewModel: SearchViewModel
) : (SearchState) -> SearchState {
    override fun invoke(it: SearchState): SearchState {
        return SearchState(
            oldSearchList = list.list,
            personaTitle = viewModel.currentState.personaTitle,
            forYouList = viewModel.currentState.forYouList
        )
    }

}
