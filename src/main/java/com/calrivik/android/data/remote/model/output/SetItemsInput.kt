/*
 * Input for setting items: storeId defaults to null, while both coupon codes are nullable but must
 * still be passed.
 */
package com.calrivik.android.data.remote.model.output

data class SetItemsInput(
    val channel: String,
    val items: List<SetItemsInputItem>,
    val storeId: String? = null,
    val type: String,
    val couponCode: String?,
    val retirementCouponCode: String?
)
