/*
 * One store as Gson reads it, made Parcelable so it fits in a Bundle.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * latitude and longitude are nullable, so a store without coordinates must be checked before use,
 * and storeOpenCloseHour stays one unparsed string.
 */
@Parcelize
data class StoreResponsePayload(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("storeOpenCloseHour") val storeOpenCloseHour: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
) : Parcelable
