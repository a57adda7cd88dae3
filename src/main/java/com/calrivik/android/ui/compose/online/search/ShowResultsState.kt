/*
 * Reducer that switches the screen to RESULT and records the query the results belong to, leaving
 * every other field as it was.
 */
package com.calrivik.android.ui.compose.online.search

// region Search State Handling
internal class ShowResultsState(
    private val query: String
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override operator fun invoke(state: OnlineSearchViewState): OnlineSearchViewState {
        return state.copy(
            productsQuery = query,
            state = OnlineSearchStates.RESULT
        )
    }
}
