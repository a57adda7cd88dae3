/*
 * Applies an order use case result to the view model. Error becomes a ShowError effect with the
 * throwable, and Fail becomes a ShowFail effect with its title and message. Success copies every
 * order field from the result into the state, sets isLoading to false, and then calls
 * goToOrderRate. Any other state leaves both state and effects untouched. Only the Success branch
 * changes isLoading.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetOrderUseCase

internal class OrderStateHandler(private val viewModel: OrderDetailViewModel) {
    operator fun invoke(pendingState: GetOrderUseCase.GetOrderState) {
        when(pendingState) {
            is GetOrderUseCase.GetOrderState.Error -> viewModel.setEffect { OrderDetailEffect.ShowError(pendingState.throwable) }
            is GetOrderUseCase.GetOrderState.Fail -> viewModel.setEffect { OrderDetailEffect.ShowFail(pendingState.title, pendingState.message) }
            is GetOrderUseCase.GetOrderState.Success ->  {
                // The lambda builds its result from viewModel.currentState rather than from any
                // state handed to it, so fields not listed here keep whatever the view model holds
                // when the lambda runs.
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = false,
                        list = pendingState.sections,
                        order = pendingState.order,
                        customerName = pendingState.customerName,
                        deliveryTime  = pendingState.deliveryTime,
                        deliveryHour  = pendingState.deliveryHour,
                        bagFeeStr = pendingState.bagFeeStr,
                        bagFeeQty = pendingState.bagFeeQty,
                        canRefund = pendingState.canRefund,
                        canCancel = pendingState.canCancel,
                        canNew = pendingState.canNew,
                        canRating = pendingState.canRating,
                        canShowInvoice = pendingState.canShowInvoice,
                        rate = pendingState.rate,
                        productCount = pendingState.productCount,
                        appliedPromotions = pendingState.appliedPromotions,
                        hasReturnableItem = pendingState.hasReturnableItem,
                        cancelledBy = pendingState.cancelledBy,
                        itemsBadge = pendingState.itemsBadge,
                        itemsBadgeList = pendingState.itemsBadgeList,
                        providerType = pendingState.providerType
                    )
                }

                // Reached only on Success, after the state update has been requested; it passes
                // the view model's own orderRate value, not a field of pendingState.
                viewModel.goToOrderRate(viewModel.orderRate)
            }
            else -> {}
        }
    }
}
