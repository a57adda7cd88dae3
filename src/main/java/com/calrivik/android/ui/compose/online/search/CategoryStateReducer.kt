/*
 * Reducer that moves the view state into the CATEGORY mode.
 */
package com.calrivik.android.ui.compose.online.search

class CategoryStateReducer : (OnlineSearchViewState) -> OnlineSearchViewState {

    override fun invoke(state: OnlineSearchViewState): OnlineSearchViewState =
        state.copy(state = OnlineSearchStates.CATEGORY)

    companion object {

        val categoryReducer = CategoryStateReducer()
    }
}
