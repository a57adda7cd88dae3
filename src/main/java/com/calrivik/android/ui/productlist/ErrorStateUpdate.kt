package com.calrivik.android.ui.productlist

import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase

internal class ErrorStateUpdate(private val state: GetProductsByCategoryUseCase.GetProductsByCategoryState.ErrorState) : (ProductListState) -> ProductListState {
    override fun invoke(current: ProductListState): ProductListState {
        // Builds a new state, so every field except errorMessage returns to its default. A null throwable
        // or message gives a null error.
        return ProductListState(
            errorMessage = state.throwable?.message
        )
    }
}
