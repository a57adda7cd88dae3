/*
 * Describes the product detail reply that Gson fills from JSON keys: a main item, variant items,
 * variant and URL data. It also adds mappers that turn nullable campaign items and insurance
 * offers into display models, replacing missing text with empty strings.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    @SerializedName("baseId")
    val baseId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("item")
    val item: ProductDetailItem?,
    @SerializedName("variantItems")
    val variantItems: List<ProductDetailItem>? = listOf(),
    @SerializedName("variant")
    val variant: ProductVariant?,
    @SerializedName("urlInfo")
    val urlInfo: UrlInfo?,
) : BaseOutput()

// * ****************** EXTENSIONS ****************** *

fun List<ProductCampaignItem?>?.toProductItemInformation(): List<ProductItemInformation>? {
    /**
     * A null list yields null, not an empty list. Each null element still yields an entry with all
     * fields empty, so listOf(null) gives one blank item.
     */
    this?.let {
        return map { item ->
            ProductItemInformation(
                id = item?.id.orEmpty(),
                text = item?.name.orEmpty(),
                iconURL = item?.iconURL.orEmpty()
            )
        }
    } ?: return null
}

/**
 * The insurance type goes through orZero, and every mapped offer starts unselected.
 */
fun InsuranceOffer.toUIModel(): UIInsuranceOffer =
    UIInsuranceOffer(
        sku = sku.orEmpty(),
        name = name.orEmpty(),
        shortDescription = shortDescription.orEmpty(),
        description = description.orEmpty(),
        price = price.orEmpty(),
        insuranceType = insuranceType.orZero(),
        isSelected = false
    )
