/*
 * Gson-mapped payment transaction record holding card and holder details, made Parcelable via
 * Parcelize so it can be passed between Android components.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, which also gives the class a no-argument constructor.
 */
@Parcelize
data class Transactions(
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("paymentMethod")
    val paymentMethod: String? = null,
    @SerializedName("cardNo")
    val cardNo: String? = null,
    @SerializedName("cardName")
    val cardName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("surname")
    val surname: String? = null,
    @SerializedName("providerType")
    val providerType: String? = null
) : Parcelable
