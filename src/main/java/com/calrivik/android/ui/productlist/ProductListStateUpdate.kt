package com.calrivik.android.ui.productlist

import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase

internal class ProductListStateUpdate(
    private val state: GetProductsByCategoryUseCase.GetProductsByCategoryState.GetProductList,
    private val model: ProductListViewModel,
    private val filterValue: String
) : (ProductListState) -> ProductListState {
    override fun invoke(current: ProductListState): ProductListState {
        // Keeps the rest of the current state for the same category, otherwise builds a new state;
        // the list is kept for the category given as filterValue.
        if (current.categoryId == filterValue) {
            return current.copy(
                list = state.list.toMutableList(),
                basketMap = state.basketMap,
                categoryId = filterValue
            )
        }
        return ProductListState(
            list = state.list.toMutableList(),
            basketMap = state.basketMap,
            categoryId = filterValue
        )
    }
}
