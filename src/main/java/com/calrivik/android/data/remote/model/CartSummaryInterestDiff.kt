/*
 * Parcelable cart-summary entry holding a nullable id, label and installment value.
 */
package com.calrivik.android.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartSummaryInterestDiff(
    val id: String?,
    val label: String?,
    val value: InstallmentValue?,
) : Parcelable
