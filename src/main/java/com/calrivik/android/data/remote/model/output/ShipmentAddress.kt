/*
 * Parcelable shipment address with four non-null strings, each read by Gson from the JSON key
 * matching its property name.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentAddress(
    @SerializedName("city") val city: String,
    @SerializedName("district") val district: String,
    @SerializedName("neighborhood") val neighborhood: String,
    @SerializedName("description") val description: String
) : Parcelable
