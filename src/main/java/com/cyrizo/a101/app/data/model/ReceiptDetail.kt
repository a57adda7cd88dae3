/*
 * Pairs a receipt label with its product list, mapped from JSON by Gson and made Parcelable by
 * @Parcelize.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptDetail(
    @SerializedName("receiptLabelText")
    var receiptLabelText: String? = null,
    @SerializedName("products")
    var products: ArrayList<Products> = ArrayList()
) : Parcelable
