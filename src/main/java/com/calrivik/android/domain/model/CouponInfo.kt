/*
 * Groups a promotion list, one selected promotion and a retirement coupon flag, all nullable.
 */
package com.calrivik.android.domain.model

import com.calrivik.android.data.remote.model.output.Promotion

data class CouponInfo(
    val list: List<Promotion>? = emptyList(),
    val promotion: Promotion? = null,
    val isShowRetirementCoupon: Boolean? = false
)
