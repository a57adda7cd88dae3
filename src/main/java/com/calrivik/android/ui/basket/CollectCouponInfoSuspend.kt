/*
 * Splits a CouponInfo into its coupon list, promotion and retirement-coupon flag, and hands them
 * to setCoupons in that order.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.model.CouponInfo

suspend fun BasketFragment.collectCouponInfoSuspend(couponDetails: CouponInfo) {
    val coupons = couponDetails.list
    val promotion = couponDetails.promotion
    val canAddRetirement = couponDetails.isShowRetirementCoupon
    setCoupons(coupons, promotion, canAddRetirement)
}
