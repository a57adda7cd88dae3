/*
 * Holds a product item's attributes as Gson reads them from JSON, with each property bound to its
 * JSON key by @SerializedName. Several properties take names different from their keys, such as
 * image into imageList, maxQty into maxQuantity and brandLabel into brandName. Every property is
 * nullable, so a key missing from the payload leaves that property null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * The null default on installmentHadiBadgeText applies only when Kotlin code builds this class.
 * Gson does not run Kotlin default arguments when it creates the object.
 */
data class ProductItemAttributes(
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "price") val price: Long?,
    @SerializedName(value = "discountedPrice") val discountedPrice: Long?,
    @SerializedName(value = "image") val imageList: List<String>?,
    @SerializedName(value = "canBeAddedOnListing") val canBeAddedOnListing: Boolean?,
    @SerializedName(value = "requiresTcId") val requiresTcId: Boolean?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "videoUrl") val videoUrl: String?,
    @SerializedName(value = "maxQty") val maxQuantity: Int?,
    @SerializedName(value = "minQty") val minQuantity: Int?,
    @SerializedName(value = "stepper") val stepper: Int?,
    @SerializedName(value = "returnConditionsText") val returnConditions: String?,
    @SerializedName(value = "deliveryText") val deliveryText: String?,
    @SerializedName(value = "brandLabel") val brandName: String?,
    @SerializedName(value = "brandId") val brandId: String?,
    @SerializedName(value = "brandCode") val brandCode: String?,
    @SerializedName(value = "url") val attributesUrl: String?,
    @SerializedName(value = "shortDescription") val shortDescription: String?,
    @SerializedName(value = "priceWillActivateAt") val priceWillActivateAt: String?,
    @SerializedName(value = "priceWillActivateAtUnixTime") val priceWillActivateAtUnixTime: Long?,
    @SerializedName(value = "donationOrganizationName") val donationOrganizationName: String?,
    @SerializedName(value = "isKurban") val isKurban: Boolean?,
    @SerializedName(value = "hadiCreditDescription") val hadiCreditDescription: String?,
    @SerializedName(value = "installmentHadiBadgeText") val installmentHadiBadgeText: String? = null,
)
