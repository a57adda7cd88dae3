/*
 * Holds one product installment option as a response model, with each price given as both an Int
 * and a String.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductPossibleInstallments(
    val installmentCount: Int?,
    val totalPrice: Int?,
    val totalPriceStr: String?,
    val perInstallmentPrice: Int?,
    val perInstallmentPriceStr: String?
): BaseOutput(), Parcelable
