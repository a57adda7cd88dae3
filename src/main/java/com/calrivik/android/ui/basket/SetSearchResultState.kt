/*
 * Reduces a basket state with a successful search result. Loading stops, the given list index is
 * stored, and the product list, basket map and total count are taken from the result. copy leaves
 * all other fields unchanged.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal class SetSearchResultState(
    private val listIndex: Int,
    private val success: GetSearchWithCartUseCase.GetSearchWithCartState.Success
) : (BasketState) -> BasketState {
    override fun invoke(p1: BasketState): BasketState {
        return p1.copy(
            isLoading = false,
            index = listIndex,
            productListBasket = success.productList,
            basketMap = success.basketMap,
            productTotalCount = success.productTotalCount,
        )
    }
}
