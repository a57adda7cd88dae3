/*
 * Parcelable product parameters deserialized by Gson, which maps the upper-case weight keys onto
 * these properties.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonaMainParam(
    val stepper: Int?,
    @SerializedName("SLOT_minWeight")
    val slotMinWeight: Int?,
    @SerializedName("HEMEN_minWeight")
    val instantMinWeight: Int?,
    val returnDay: Int?,
    val promotion: ProductPromotion?,
    val campaigns: List<Campaign>?,
    val baseUnitOfMeasure: String?,
    val salesUnitOfMeasure: String?
): Parcelable
