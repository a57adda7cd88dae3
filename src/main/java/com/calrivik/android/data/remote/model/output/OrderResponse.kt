/*
 * Parcelable order result extending BaseOutput; transactions and redirectUrl may be null, but
 * store is required.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderResponse(
    val transactions: List<OrderTransaction>?,
    val redirectUrl: String?,
    val store: OrderStore
): BaseOutput(), Parcelable
