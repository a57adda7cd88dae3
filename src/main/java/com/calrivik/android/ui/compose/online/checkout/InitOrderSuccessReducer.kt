package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase

/**
 * Copies the craftgate redirect/iframe payload from an init-order success result into view state.
 * It also clears the view state's first flag and applies the new order details.
 */
internal class InitOrderSuccessReducer(private val successState: CraftgateInitOnlineOrderUseCase.InitOrderState.Success) :
    (OnlineCheckoutViewState) -> OnlineCheckoutViewState {

    /**
     * The first positional copy argument is false, which clears the first flag. A null
     * mobileAppRedirectLinks becomes empty. The other order and craftgate fields are overwritten
     * with the result's values.
     */
    override fun invoke(state: OnlineCheckoutViewState): OnlineCheckoutViewState =
        state.copy(
            false,
            orderState = state.orderState.copy(
                orderId = successState.orderId,
                transactionId = successState.transactionId,
                deeplink = successState.deeplink,
                mobileAppRedirectLinks = successState.mobileAppRedirectLinks.orEmpty(),
            ),
            craftgateState = state.craftgateState.copy(
                iframeUrl = successState.iframeUrl,
                htmlContent = successState.htmlContent,
            ),
        )
}
