/*
 * Holds an installment count and its total and per-installment prices as strings, parcelable
 * between Android components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Installment(
    val installmentCount: Int?,
    val totalPriceStr: String?,
    val perInstallmentPriceStr: String?
) : Parcelable
