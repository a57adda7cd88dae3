/*
 * Reducer for a successful return that stores the returned entries and shipment details and
 * switches the screen into its success mode.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUseCase
import kotlinx.collections.immutable.toImmutableList

internal class OnlineOrderReturnSuccessUpdate(
    private val successState: OnlineOrderReturnUseCase.OnlineOrderReturnState.Success
) : (OnlineOrderReturnViewState) -> OnlineOrderReturnViewState {
    override fun invoke(state: OnlineOrderReturnViewState): OnlineOrderReturnViewState {
        // isSuccess and fetchOrderReasons are set while isReturnSuccess is reset to false; a null
        // message is stored as an empty string.
        return state.copy(
            successOrder = successState.items.toImmutableList(),
            isLoading = false,
            trackingId = successState.trackingId,
            cargo = successState.cargo,
            message = successState.message.orEmpty(),
            isSuccess = true,
            fetchOrderReasons = true,
            isInvoiceApiSuccess = true,
            isReturnSuccess = false
        )
    }
}
