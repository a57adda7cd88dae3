/*
 * Reducer that copies a successful order-creation result into the view state's order state,
 * setting the order id, transaction id, amount, token and deeplink and leaving every other field
 * unchanged.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.CreateOnlineOrderUseCase

class CreateEOrderSuccessReducer(private val success: CreateOnlineOrderUseCase.CreateEOrderState.Success) :
    (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(state: OnlineCheckoutViewState) = state.copy(
        orderState = state.orderState.copy(
            orderId = success.orderId,
            transactionId = success.transactionId,
            amount = success.amount,
            commitPaymentToken = success.token.orEmpty(),
            deeplink = success.deeplink
        )
    )
}
