/*
 * Builds the view-state update for a successful coupons load. Loading ends and couponList becomes
 * the returned list, so a null list becomes an empty immutable list.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl
import kotlinx.collections.immutable.toImmutableList

class SuccessStateLambda(private val success: GetCouponsUseCaseImpl.GetCouponsState.Success) : (OnlineCouponsScreenViewState) -> OnlineCouponsScreenViewState {
    override fun invoke(state: OnlineCouponsScreenViewState) = state.copy(
        isLoading = false,
        couponList = (success.list ?: emptyList()).toImmutableList()
    )
}
