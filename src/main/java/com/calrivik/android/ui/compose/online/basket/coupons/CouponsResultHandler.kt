/*
 * Maps one coupons result onto a view-state update. Error and Fail both end loading and leave an
 * empty coupon list. Success writes the returned coupons.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl

suspend fun couponsResultHandler(
    result: GetCouponsUseCaseImpl.GetCouponsState,
    viewModel: OnlineCouponsScreenViewModel
) {
    // For any other GetCouponsState, setState is not called and the view state is unchanged.
    when (result) {
        is GetCouponsUseCaseImpl.GetCouponsState.Error -> viewModel.setState(CouponsScreenLambda.errorStateUpdater)
        is GetCouponsUseCaseImpl.GetCouponsState.Fail -> viewModel.setState(CouponsScreenLambda.failStateUpdater)
        is GetCouponsUseCaseImpl.GetCouponsState.Success -> viewModel.setState(SuccessStateLambda(result))
        else -> Unit
    }
}
