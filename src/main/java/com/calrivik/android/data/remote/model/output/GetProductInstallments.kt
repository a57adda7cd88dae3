/*
 * Describes the installment plans offered for one card type, with its image URL and nested
 * possible plans, all nullable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductInstallments (
    val cardType: String?,
    val cardImageUrl: String?,
    val possibleInstallments: List<GetProductPossibleInstallments?>?,
) : BaseOutput(), Parcelable {
    /**
     * Prints only the three constructor properties, with nulls shown as null.
     */
    override fun toString(): String {
        return "GetProductInstallments(cardType=$cardType, cardImageUrl=$cardImageUrl, possibleInstallments=$possibleInstallments)"
    }
}
