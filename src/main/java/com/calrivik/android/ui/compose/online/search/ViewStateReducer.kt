package com.calrivik.android.ui.compose.online.search

internal class ViewStateReducer(
    private val model: OnlineSearchViewModel,
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override fun invoke(state: OnlineSearchViewState): OnlineSearchViewState {
        // Repeat the search with the current query once the filters have been cleared
        if (model.currentState.isClearedFilters) {
            model.performSearch(model.currentState.query.text)
        }
        // isClearedFilters needs all four flags true; isAppliedFilter is false for null or empty
        // appliedFilters.
        return state.copy(
            isAppliedFilter = !state.appliedFilters.isNullOrEmpty(),
            isChangedFilter = false,
            isClearedFilters = state.isAppliedFilter && state.appliedFilters.isNullOrEmpty() && state.isChangedFilter && state.isClearedFilterDetail,
        )
    }
}
