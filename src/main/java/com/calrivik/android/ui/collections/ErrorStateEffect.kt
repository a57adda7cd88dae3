/*
 * Maps an ErrorState from the search-with-cart use case to a ShowError effect carrying its
 * throwable and a fixed true flag.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

class ErrorStateEffect(
    private val state: GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState
) : () -> CollectionsEffect.ShowError {
    override operator fun invoke(): CollectionsEffect.ShowError {
        return CollectionsEffect.ShowError(state.throwable, true)
    }
}
