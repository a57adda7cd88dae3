/*
 * Produces the state after a successful search-with-cart result.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

class SuccessStateUpdater(
    private val count: Int,
    private val success: GetSearchWithCartUseCase.GetSearchWithCartState.Success,
    private val list: MutableList<Product>?
) : (CollectionsState) -> CollectionsState {
    /**
     * Clears isLoading, sets index to count and takes content, basketMap and productTotalCount
     * from success. productList comes from the separate list argument, so a null list makes
     * productList null. All other fields are kept.
     */
    override operator fun invoke(state: CollectionsState): CollectionsState {
        return state.copy(
            isLoading = false,
            index = count,
            content = success.content,
            productList = list,
            basketMap = success.basketMap,
            productTotalCount = success.productTotalCount
        )
    }
}
