/*
 * Suspending action that applies OnlineCollectionDispatcher.setPagingState to the view model's
 * state.
 */
package com.calrivik.android.ui.compose.online.collections

class ClearErrorStateCoroutine(private val viewModel: OnlineCollectionViewModel) {
    suspend operator fun invoke() {
        viewModel.setState(OnlineCollectionDispatcher.setPagingState)
    }
}
