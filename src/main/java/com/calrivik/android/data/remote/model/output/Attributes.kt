package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attributes(
    val name: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    @SerializedName("brand")
    val brandName: String? = null,
    val brandLabel: String? = null,
    val baseUnitOfMeasure: String? = null,
    val salesUnitOfMeasure: String? = null,
    val stepper: Int? = null,
    val minQty: Int? = null,
    val maxQty: Int? = null,
    @SerializedName("SLOT_minWeight")
    val slotMinWeight: Int? = null,
    @SerializedName("HEMEN_minWeight")
    val minWeight: Int? = null,
    @SerializedName("SLOT_maxWeight")
    val slotMaxWeight: Int? = null,
    @SerializedName("SLOT_minQty")
    val slotMinQty: Int? = null,
    @SerializedName("SLOT_maxQty")
    val slotMaxQty: Int? = null,
    val assortedProduct: Boolean? = null,
    val canBeAddedOnListing: Boolean? = null,
    val isKurban: Boolean? = null,
    val requiresTcId: Boolean? = null,
    val isInsuranceProduct: Boolean? = null,
    val priceWill: String? = null,
    val priceWillMessage: String? = null,
    val priceWillActivateAt: String? = null,
    val priceWillActivateAtUnixTime: Long? = null,
    val installmentHadiBadgeText: String? = null,
    val deliveryType: String? = null,
    val donationOrganizationName: String? = null,
    val returnConditions: String? = null,
    val video: String? = null
) : Parcelable
