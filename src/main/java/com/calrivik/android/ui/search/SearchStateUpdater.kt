package com.calrivik.android.ui.search

// Mode selects the state change: 1 clears the old search list, the rest only toggle the first flag.
class SearchStateUpdater(
    val viewModel: SearchViewModel,
    val mode: Int
) : (SearchState) -> SearchState {
    /**
     * The incoming state is ignored; every branch starts from viewModel.currentState instead.
     */
    override fun invoke(it: SearchState): SearchState {
        return when(mode) {
            0 -> viewModel.currentState.copy(isLoading = false)
            // A fresh state keeps only personaTitle and forYouList; every other field takes its
            // default.
            1 -> SearchState(
                oldSearchList = arrayListOf(),
                personaTitle = viewModel.currentState.personaTitle,
                forYouList = viewModel.currentState.forYouList
            )
            // These modes set loading; 5, 7, 9 and unknown modes clear it.
            2, 3, 4, 6, 8, 10 -> viewModel.currentState.copy(isLoading = true)
            5, 7, 9 -> viewModel.currentState.copy(isLoading = false)
            else -> viewModel.currentState.copy(isLoading = false)
        }
    }

}
