/*
 * Sends each effect from the view model to the fragment: a failure dialog, error handling, or back
 * navigation, and ignores any other effect; collection suspends until its scope is cancelled.
 */
package com.calrivik.android.ui.stockstore

internal suspend fun collectEffects(fragment: StockStoreFragment) {
    fragment.viewModel.effect.collect { effect ->
        when (effect) {
            is StockStoreEffect.ShowFail -> fragment.showInfo(
                title = effect.title,
                desc = effect.message
            ) {
                // Closing the failure dialog sends Back to the view model, which returns it as a
                // Back effect that the branch below handles.
                fragment.viewModel.setEvent(StockStoreEvent.Back)
            }
            is StockStoreEffect.ShowError -> fragment.handleError(effect.throwable)
            is StockStoreEffect.Back -> fragment.onBackClicked()
            else -> {}
        }
    }
}
