/*
 * Maps each coupon fetch outcome onto the view model's coupon list. Error and Fail both leave an
 * empty list, and Error also raises a ShowError effect; Success stores the fetched list.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class CouponStateHandler(private val viewModel: OnlineBasketViewModel) {
    suspend operator fun invoke(couponsState: GetCouponsUseCaseImpl.GetCouponsState) {
        when (couponsState) {
            is GetCouponsUseCaseImpl.GetCouponsState.Error -> {
                viewModel.setEffect(CouponErrorEffect(couponsState))
                viewModel.setState { copy(couponList = persistentListOf()) }
            }
            is GetCouponsUseCaseImpl.GetCouponsState.Fail -> {
                // A failed request leaves no coupons to show.
                viewModel.setState { copy(couponList = persistentListOf()) }
            }
            is GetCouponsUseCaseImpl.GetCouponsState.Success -> {
                // A null list from the use case stays null in state rather than becoming empty.
                viewModel.setState { copy(couponList = couponsState.list?.toImmutableList()) }
            }
        }
    }
}
