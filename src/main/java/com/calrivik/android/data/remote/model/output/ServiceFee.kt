/*
 * Serializable pair holding a service fee's total price both as a structured value and as a string
 * form.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class ServiceFee(
    val totalPrice: InstallmentTotalPrice?,
    val totalPriceStr: InstallmentTotalPriceStr?
)
