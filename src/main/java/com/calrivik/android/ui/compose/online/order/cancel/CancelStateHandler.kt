/*
 * Turns each cancel-order result from the use case into view-model updates, working as a suspend
 * callback. A Fail result is stored in state. An Error result emits a ShowError effect that does
 * not go back, then applies the error reducer. A Success result first sends a refund analytics
 * event built from the returned products, then stores the response in state.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import android.os.Bundle

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.OnlineOrderCancelUseCase.OnlineCancelOrderState

class CancelStateHandler(private val viewModel: OnlineOrderCancelViewModel) : suspend (OnlineCancelOrderState) -> Unit {
    override suspend operator fun invoke(param: OnlineCancelOrderState) {
        when (param) {
            is OnlineCancelOrderState.Fail -> {
                viewModel.setState {
                    setOnlineCancelFailState(
                        errorState = param
                    )
                }
            }

            is OnlineCancelOrderState.Error -> {
                viewModel.setEffect {
                    OnlineOrderCancelEffect.ShowError(param.throwable, false)
                }
                viewModel.setState(CancelViewStates.errorReducer)
            }

            is OnlineCancelOrderState.Success -> {
                val products = ArrayList<Bundle>()
                // Each product becomes one analytics Bundle. A missing item id or name becomes an
                // empty string, and the discounted price is divided by 100, so 12500 gives 125.0,
                // or 0.0 when there is none.
                param.products.forEach { product ->
                    products.add(
                        viewModel.analyticsHelper.product(
                            id = product.item?.id ?: "",
                            name = product.item?.attributes?.name ?: "",
                            categories = listOf(),
                            brand = "ADT",
                            qty = product.qty.toString(),
                            price = product.price?.discounted?.let { it.toDouble() / 100 } ?: 0.0,
                            varians = ""
                        )
                    )
                }
                // The refund total sums the "price" entry of each Bundle without multiplying by
                // qty, and stays 0.0 when there are no products.
                var total = 0.0
                products.forEach {
                    total += it.getDouble("price")
                }
                viewModel.analyticsHelper.refund(
                    transaction_id = viewModel.args.orderId,
                    affilation = Session.channel,
                    total = total,
                    shipping = 0.0,
                    tax = 0.0,
                    coupon = Session.couponPrice,
                    option = "",
                    result = products.toTypedArray()
                )
                viewModel.setState {
                    setOnlineCancelSuccessState(
                        response = param
                    )
                }
            }
        }
    }
}
