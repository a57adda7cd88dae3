/*
 * Replaces the view state with ViewStateReducer's result, built from this view model.
 */
package com.calrivik.android.ui.compose.online.search

internal class SearchStateInitEffect(
    private val viewModel: OnlineSearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.setState(ViewStateReducer(viewModel))
    }

}
