/*
 * Pairs a label with its earning transactions, read from JSON and Parcelable; the list defaults to
 * empty, not null.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Earnings(
    @SerializedName("earningLabelText")
    var earningLabelText: String? = null,

    @SerializedName("earningTransactions")
    var earningTransactions: ArrayList<EarningTransactions> = arrayListOf()
): Parcelable
