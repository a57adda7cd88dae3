/*
 * Turns a successful return-id result into a view state: loading stops and the return id, upload
 * token, warning, items and reasons come from the result, with other fields kept.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState
import kotlinx.collections.immutable.toImmutableList

internal class SuccessStateReducer(
    private val successState: OnlineOrderReturnIdState.Success,
) : (OnlineOrderReturnViewState) -> OnlineOrderReturnViewState {
    override fun invoke(state: OnlineOrderReturnViewState): OnlineOrderReturnViewState {
        val returnId = successState.returnId
        val items = successState.items
        // Every returned item starts with a quantity of one
        val mappedProductList = items.map { it.copy(qty = 1) }
        val reasons = successState.reasons
        val uploadToken = successState.uploadToken
        // A null warning message becomes an empty string.
        val warningMsg = successState.warningMessage.orEmpty()

        // items keeps the quantities as received, while mappedProductList holds the qty-1 copies;
        // an item received with qty 3 shows 3 in one and 1 in the other.
        return state.copy(
            isLoading = false,
            uploadToken = uploadToken,
            warningMessage = warningMsg,
            returnId = returnId,
            items = items.toImmutableList(),
            mappedProductList = mappedProductList.toImmutableList(),
            reasons = reasons.toImmutableList(),
        )
    }
}
