/*
 * Holds a landing item's attributes as Gson reads them from JSON, each property bound to the key
 * in its SerializedName, and implements Parcelable so the object can be written to and restored
 * from a Parcel.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the primary constructor, so every parameter, including the
 * nullable ones and those defaulting to null, is written and read back in declaration order.
 */
@Parcelize
data class LandingAttributes(
    @SerializedName("requiresTcId")
    val requiresTcId: Boolean?,
    @SerializedName("vatRate")
    val vatRate: Int,
    @SerializedName("canBeAddedOnListing")
    val canBeAddedOnListing: Boolean?,
    @SerializedName("mainColor")
    val mainColor: String,
    @SerializedName("dailyMaxQty")
    val dailyMaxQty: Int?,
    @SerializedName("stepper")
    val stepper: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("hediye")
    val hediye: Boolean,
    @SerializedName("maxQty")
    val maxQty: Int,
    @SerializedName("minQty")
    val minQty: Int,

    @SerializedName("size")
    val size: String?,

    @SerializedName("priceWillActivateAt")
    val priceWillActivateAt: String? = null,
    @SerializedName("priceWillActivateAtUnixTime")
    val priceWillActivateAtUnixTime: Long? = null,

    @SerializedName("isKurban")
    val isKurban: Boolean? = null,

    @SerializedName("donationOrganizationName")
    val donationOrganizationName: String? = null
) : Parcelable
