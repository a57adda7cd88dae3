/*
 * Installment quote with a count, monthly price, total price and interest rate, all nullable.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class GetInstallmentResponse(
    val installmentCount: Int?,
    val monthlyPrice: Double?,
    val totalPrice: Double?,
    val interestRate: Double?,
)
