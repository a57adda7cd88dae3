/*
 * Parcelable request holding a transaction id and an optional reason that defaults to null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingFailPaymentsRequest(
    val transactionId: String,
    val reason: String? = null
) : Parcelable
