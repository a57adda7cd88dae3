/*
 * Holds the descriptive attributes of a shipment item, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only name and the two descriptions must be passed when built in code; salesUnitOfMeasure has no
 * SerializedName, so its JSON key is its property name.
 */
@Parcelize
data class ShipmentItemAttributes(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("shortDescription") val shortDescription: String?,
    val salesUnitOfMeasure: String? = null,
    @SerializedName("Merchsubcategorytext") val subCategoryText: String? = null,
    @SerializedName("Merchcategorytext") val categoryText: String? = null,
    @SerializedName("Merchsubcategoryid") val subCategoryId: String? = null,
    @SerializedName("Merchcategoryid") val categoryId: String? = null,
    @SerializedName("brandLabel") val brandLabel: String? = null,
) : Parcelable
