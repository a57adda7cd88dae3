/*
 * Copies the order's delivered items and image token into the screen state and leaves every other
 * field unchanged.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.GetOrderUseCase

class OrderLoadedStateUpdate(
    private val success: GetOrderUseCase.GetOrderState.Success,
) : Function1<ReturnSelectProductState, ReturnSelectProductState> {
    /**
     * productList becomes null when items is null or has no delivered key.
     */
    override fun invoke(currentState: ReturnSelectProductState): ReturnSelectProductState =
        currentState.copy(
            productList = success.order.items?.get("delivered"),
            imageToken = success.order.imageToken,
        )
}
