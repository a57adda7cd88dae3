/*
 * When a basket result is Success, copies its discounted total price string into the view model's
 * state; any other result changes nothing.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.domain.usecase.GetCartUseCase.GetBasketState

class BasketStateObserver (private val viewModel: MyDeliveryInfoViewModel) {
    fun update(value: GetBasketState) {
        if (value is GetBasketState.Success)
            viewModel.setState {
                viewModel.currentState.copy(
                    totalDiscountedPriceStr = value.totalDiscountedPriceStr
                )
            }
    }
}
