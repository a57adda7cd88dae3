/*
 * Holds one product line's name, amounts, VAT, quantity, display texts and return flag, read from
 * JSON by Gson and passed as a Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson uses; keys
 * absent from the JSON leave amount and unitAmount as a new Amount() and the rest null.
 */
@Parcelize
data class Products(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("amount")
    var amount: Amount? =  Amount(),
    @SerializedName("isReturn")
    var isReturn: Boolean? = null,
    @SerializedName("vat")
    var vat: Float? = null,
    @SerializedName("vatText")
    var vatText: String? = null,
    @SerializedName("transactionType")
    var transactionType: Int? = null,
    @SerializedName("transactionText")
    var transactionText: String? = null,
    @SerializedName("quantity")
    var quantity: Float? = null,
    @SerializedName("saleMeasureUnit")
    var saleMeasureUnit: String? = null,
    @SerializedName("quantityText")
    var quantityText: String? = null,
    @SerializedName("unitAmount")
    var unitAmount: Amount? =  Amount(),
    @SerializedName("informationText")
    var informationText: String? = null
) : Parcelable
