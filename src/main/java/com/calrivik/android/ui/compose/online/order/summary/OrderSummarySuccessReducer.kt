/*
 * Turns a successful order result into the summary screen state. It copies the given state, clears
 * the failure flag and fills in the status text, items, prices and payment type. Any field not
 * listed keeps its earlier value.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase.GetOnlineOrderState

class OrderSummarySuccessReducer(
    private val success: GetOnlineOrderState.Success
) : (OrderSummaryViewState) -> OrderSummaryViewState {
    override fun invoke(state: OrderSummaryViewState): OrderSummaryViewState {
        return state.copy(
            showFail = false,
            orderStatusTitle = success.friendlyMessage?.title.orEmpty(),
            orderStatusMessage = success.friendlyMessage?.message.orEmpty(),
            shipmentItems = success.items,
            totalPrice = success.totalPrice,
            shipmentFee = success.shipmentFee,
            paymentType = success.paymentType
        )
    }
}
