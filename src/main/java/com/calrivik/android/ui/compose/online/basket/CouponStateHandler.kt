package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl

class CouponStateHandler(private val viewModel: OnlineBasketViewModel) {
    suspend operator fun invoke(couponsState: GetCouponsUseCaseImpl.GetCouponsState) {
        when (couponsState) {
            is GetCouponsUseCaseImpl.GetCouponsState.Error -> {
                // The error effect is emitted before the couponError state is applied.
                viewModel.setEffect(CouponErrorEffect(couponsState))
                viewModel.setState { couponError() }
            }
            is GetCouponsUseCaseImpl.GetCouponsState.Fail -> {
                // Fail and Success are each stored in their own field. The other field is left
                // unchanged.
                viewModel.setState { copy(couponFailState = couponsState) }
            }
            is GetCouponsUseCaseImpl.GetCouponsState.Success -> {
                viewModel.setState { copy(couponSucessState = couponsState) }
            }
        }
    }
}
