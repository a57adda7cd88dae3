/*
 * Describes a payment breakdown as Parcelable, Gson-mapped fields, with each money figure an
 * Amount.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses. Absent keys
 * keep an empty promotions list and fresh Amount objects, but an explicit JSON null still sets the
 * nullable totals to null.
 */
@Parcelize
data class PaymentDetail(
    @SerializedName("paymentDetailLabelText")
    var paymentDetailLabelText: String? = null,

    @SerializedName("totalAmount")
    var totalAmount: Amount?= Amount(),

    @SerializedName("promotions")
    var promotions: ArrayList<Amount> = arrayListOf(),

    @SerializedName("totalVATAmount")
    var totalVATAmount: Amount?= Amount(),

    @SerializedName("totalPaymentAmount")
    var totalPaymentAmount: Amount?= Amount(),

    @SerializedName("totalReturnAmount")
    var totalReturnAmount: Amount?= Amount()
) : Parcelable
