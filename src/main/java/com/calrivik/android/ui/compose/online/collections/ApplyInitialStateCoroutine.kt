/*
 * Suspending action that replaces the view model's state through a FilterStateUpdater built from
 * that view model and the value 1.
 */
package com.calrivik.android.ui.compose.online.collections

/**
 * ViewModel durumunu FilterStateUpdater ile günceller.
 */
class ApplyInitialStateCoroutine(private val viewModel: OnlineCollectionViewModel) {
    suspend operator fun invoke() {
        viewModel.setState(FilterStateUpdater(viewModel, 1))
    }
}
