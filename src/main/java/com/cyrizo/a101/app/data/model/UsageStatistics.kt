/*
 * Carries savings totals, each with a display-text twin, and a transaction list read from JSON by
 * Gson.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys stay null or an
 * empty list.
 */
@Parcelize
data class UsageStatistics(
    @SerializedName("totalSavingsAmount") var totalSavingsAmount: Float? = null,
    @SerializedName("totalSavingsAmountText") var totalSavingsAmountText: String? = null,
    @SerializedName("shoppingAvrProfit") var shoppingAvrProfit: Double? = null,
    @SerializedName("shoppingAvrProfitText") var shoppingAvrProfitText: String? = null,
    @SerializedName("transactions") var transactions: ArrayList<Transactions> = arrayListOf()
): Parcelable
