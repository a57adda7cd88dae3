package com.calrivik.android.ui.compose.online.collections

internal class ErrorStateResetAction(private val viewModel: OnlineCollectionViewModel) {
    /**
     * Holds nothing itself. Each call applies the dispatcher's setErrorState reducer.
     */
    operator fun invoke() = viewModel.setState(OnlineCollectionDispatcher.setErrorState)
}
