/*
 * Contract for a call that yields coupon results as a flow of GetCouponsState values.
 */
package com.calrivik.android.domain.usecase.getcoupons

import kotlinx.coroutines.flow.Flow

interface GetCouponsUseCase {
    operator fun invoke(): Flow<GetCouponsUseCaseImpl.GetCouponsState>
}
