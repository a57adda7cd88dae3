/*
 * Holds an installment summary that Gson reads from JSON, binding each property to its key through
 * @SerializedName; every property is nullable, as are the promotion list's elements.
 */
package com.calrivik.android.data.remote.model.output

import com.google.gson.annotations.SerializedName

data class InstallmentSummary(
    @SerializedName("appliedPromotions") val appliedPromotions : List<AppliedPromotion?>?,
    @SerializedName("interestDiff") val interestDiff : InterestDiff?,
    @SerializedName("itemTypeTotals") val itemTypeTotals : ItemTypeTotals?,
    @SerializedName("totalPriceStr") val totalPriceStr : ServiceFeeTotalPriceStr?,
    @SerializedName("freeLimit") val freeLimit : InstallmentFreeLimit?
)
