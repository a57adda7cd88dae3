/*
 * Holds one transaction entry that Gson fills from JSON keys with the same names as the
 * properties. Every field is nullable and mutable, so missing keys stay null. @Parcelize generates
 * the Parcelable code, which lets an entry be passed in a Bundle.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionItem(
    @SerializedName("iconUnicode") var iconUnicode: String?,
    @SerializedName("storeName") var storeName: String?,
    @SerializedName("amount") var amount: Double?,
    @SerializedName("amountText") var amountText: String?,
    @SerializedName("plusMinus") var plusMinus: String?,
    @SerializedName("transactionDate") var transactionDate: String?,
    @SerializedName("transactionType") var transactionType: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("time") var time: String?,
    @SerializedName("date") var date: String?
): Parcelable
