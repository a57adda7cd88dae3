/*
 * Serializable pair of an InstallmentProduct and a ServiceFee, either of which may be null.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class ItemTypeTotals(val product: InstallmentProduct?, val serviceFee: ServiceFee?)
