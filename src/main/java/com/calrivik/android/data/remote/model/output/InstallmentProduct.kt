/*
 * Serializable record holding two nullable fields, of types InstallmentTotalPrice and
 * InstallmentTotalPriceStr.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentProduct(
    val totalPrice: InstallmentTotalPrice?,
    val totalPriceStr: InstallmentTotalPriceStr?
)
