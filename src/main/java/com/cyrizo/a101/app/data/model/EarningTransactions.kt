/*
 * Holds one earning transaction read from JSON, with keys bound by SerializedName, and made
 * Parcelable through Parcelize.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a default, so a no-argument construction works; amount alone starts
 * as a new Amount instead of null.
 */
@Parcelize
data class EarningTransactions(
    @SerializedName("iconUnicode")
    var iconUnicode: String? = null,

    @SerializedName("amount")
    var amount: Amount? = Amount(),

    @SerializedName("currencyType")
    var currencyType: String? = null,

    @SerializedName("transactionType")
    var transactionType: Int? = null,

    @SerializedName("isReturn")
    var isReturn: Boolean? = null,

    @SerializedName("transactionText")
    var transactionText: String? = null,

    @SerializedName("amountFullText")
    var amountFullText: String? = null
): Parcelable
