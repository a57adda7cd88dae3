/*
 * Swaps in a new ProductListState that holds only the failure's title and message, so every other
 * field takes its default.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase

internal class FailStateUpdate(private val state: GetProductsByCategoryUseCase.GetProductsByCategoryState.FailState) : (ProductListState) -> ProductListState {
    override fun invoke(current: ProductListState): ProductListState {
        return ProductListState(
            errorTitle = state.title,
            errorMessage = state.message
        )
    }
}
