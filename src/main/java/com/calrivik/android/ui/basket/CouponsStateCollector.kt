/*
 * Maps each coupon-loading state onto a view model update through setState, so every change goes
 * through the view model's state path.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl

class CouponsStateCollector(
    private val viewModel: BasketViewModel
) : suspend (GetCouponsUseCaseImpl.GetCouponsState) -> Unit {
    override suspend fun invoke(value: GetCouponsUseCaseImpl.GetCouponsState) {
        // Error and Fail push BasketStateUpdate with codes 4 and 5, Success passes its payload to
        // a reducer, and any other subtype changes nothing.
        when (value) {
            is GetCouponsUseCaseImpl.GetCouponsState.Error -> 
                viewModel.setState(BasketStateUpdate(viewModel, 4))
            is GetCouponsUseCaseImpl.GetCouponsState.Fail -> 
                viewModel.setState(BasketStateUpdate(viewModel, 5))
            is GetCouponsUseCaseImpl.GetCouponsState.Success -> 
                viewModel.setState(CouponsSuccessStateReducer(viewModel, value))
            else -> {}
        }
    }
}
