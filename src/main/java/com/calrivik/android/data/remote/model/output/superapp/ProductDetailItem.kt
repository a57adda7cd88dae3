/*
 * Describes one product as Gson reads it from a JSON response. Alongside stock and enablement
 * flags, it nests models for attributes, categories, images, price, promotions, installments,
 * badges and payment and insurance offers. Several JSON keys map to differently named properties,
 * such as "informations" to informationList and "images" to imageList.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * The null defaults on stock and dynamicBadges let Kotlin callers leave those arguments out. Every
 * other argument must be passed, including the non-null salesChannels list and the isEnabled and
 * inStock flags. The nullable lists and objects, such as price and promotion, mean readers must
 * handle sections that are absent.
 */
data class ProductDetailItem(
    @SerializedName("baseId") val baseId: String,
    @SerializedName("id") val id: String,
    @SerializedName("family") val family: String,
    @SerializedName("attributes") val attributes: ProductItemAttributes?,
    @SerializedName("categories") val categories: List<ProductItemCategory>?,
    @SerializedName("informations") val informationList: List<ProductItemInformation>?,
    @SerializedName("campaigns") val campaigns: List<ProductCampaignItem>?,
    @SerializedName("images") val imageList: List<ProductImage>?,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("inStock") val inStock: Boolean,
    @SerializedName("price") val price: PriceDTO?,
    @SerializedName("salesChannels") val salesChannels: List<SalesChannelDTO>,
    @SerializedName("promotion") val promotion: ProductPromotionDTO?,
    @SerializedName("promotions") val promotions: List<ProductPromotionDTO>?,
    @SerializedName("alternativePromotion") val alternativePromotion: ProductPromotionDTO?,
    @SerializedName("installmentInformations")
    val installmentInfoList: List<ProductItemInstallmentInfo>?,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("dynamicBadges")
    val dynamicBadges: List<DynamicBadgeResponse>? = null,
    @SerializedName("paymentOffers")
    val paymentOffers: List<PaymentOffer>?,
    @SerializedName("insuranceOffers")
    val insuranceOffers: List<InsuranceOffer>?
)
