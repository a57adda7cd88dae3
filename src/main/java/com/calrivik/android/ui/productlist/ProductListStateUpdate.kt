package com.calrivik.android.ui.productlist

import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase

internal class ProductListStateUpdate(
    private val state: GetProductsByCategoryUseCase.GetProductsByCategoryState.GetProductList,
    private val model: ProductListViewModel,
    private val filterValue: String
) : (ProductListState) -> ProductListState {
    override fun invoke(current: ProductListState): ProductListState {
        // Builds a new state, discarding the current one; the list is kept for the category given
        // as filterValue.
        return ProductListState(
            list = state.list.toMutableList(),
            basketMap = state.basketMap,
            categoryId = filterValue
        )
    }
}
