/*
 * Puts OnlineSearchViewModel into SearchLoadingState. It is used as the onStart step of
 * SearchFlowLauncher.
 */
package com.calrivik.android.ui.compose.online.search

internal class SearchStartStateSetter(
    private val viewModel: OnlineSearchViewModel,
) {

    suspend fun set() {
        viewModel.setState(SearchLoadingState)
    }
}
