package com.calrivik.android.ui.productlist

import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase

internal class ProductListStateUpdate(
    private val state: GetProductsByCategoryUseCase.GetProductsByCategoryState.GetProductList,
    private val model: ProductListViewModel,
    private val filterValue: String
) : (ProductListState) -> ProductListState {
    override fun invoke(current: ProductListState): ProductListState {
        // Builds a new state, discarding the current one. isBackground reads model.currentState
        // and is true when isSame is false.
        return ProductListState(
            items = state.list,
            basketMap = state.basketMap,
            isBackground = model.currentState.isSame.not(),
            filterValue = filterValue
        )
    }
}
