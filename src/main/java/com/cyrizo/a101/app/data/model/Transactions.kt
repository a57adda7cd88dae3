/*
 * Describes one transaction entry that Gson reads from JSON, and is parcelable between components.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and an absent key
 * leaves its field null. Each amount and ratio comes both as a Float and as text.
 */
@Parcelize
data class Transactions(
    @SerializedName("transactionType")
    var transactionType: Int? = null,
    @SerializedName("transactionText")
    var transactionText: String? = null,
    @SerializedName("transactionColor")
    var transactionColor: String? = null,
    @SerializedName("transactionAmount")
    var transactionAmount: Float? = null,
    @SerializedName("transactionAmountText")
    var transactionAmountText: String? = null,
    @SerializedName("ratioToTotalSavings")
    var ratioToTotalSavings: Float? = null,
    @SerializedName("ratioToTotalSavingsText")
    var ratioToTotalSavingsText: String? = null,
) : Parcelable
