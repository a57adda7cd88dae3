package com.calrivik.android.ui.compose.online.collections

internal class ErrorStateResetAction(private val viewModel: OnlineCollectionViewModel) {
    /**
     * Holds nothing itself. Each call clears the fail state.
     */
    operator fun invoke() = viewModel.setState { copy(showFail = false) }
}
