/*
 * Describes one payment choice, read from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isCraftgate compares id with PaymentType ids; icon, HTML, description and invoice name may be
 * null.
 */
@Parcelize
data class PaymentOption(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("iconURL")
    val iconUrl: String?,
    @SerializedName("htmlContent")
    val htmlContent: String?,
    @SerializedName("label")
    val label: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("iconImageURL")
    val iconImageUrl: String?,
    @SerializedName("nameForInvoice")
    val nameForInvoice: String? = null
) : Parcelable
