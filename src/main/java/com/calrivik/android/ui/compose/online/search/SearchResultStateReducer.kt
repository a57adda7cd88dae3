package com.calrivik.android.ui.compose.online.search

// Switches the screen to the result state for the submitted query.
internal class SearchResultStateReducer(
    private val query: String
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    /**
     * The submitted query fills both searchQuery and successSubtitle, so they always match.
     */
    override fun invoke(state: OnlineSearchViewState): OnlineSearchViewState = state.copy(
        searchQuery     = query,
        searchState     = OnlineSearchStates.RESULT,
        successSubtitle = query,
    )
}
