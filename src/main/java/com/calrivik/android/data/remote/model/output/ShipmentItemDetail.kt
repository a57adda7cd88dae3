/*
 * Groups a shipment item's id, related SKU, attributes and images into one Parcelable read by
 * Gson; every field is nullable, so callers must handle absent parts.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentItemDetail(
    @SerializedName("id") val id: String?,
    @SerializedName("relatedSku") val relatedSku: String?,
    @SerializedName("attributes") val attributes: ShipmentItemAttributes?,
    @SerializedName("images") val images: List<Image>?,
) : Parcelable
