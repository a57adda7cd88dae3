/*
 * Holds one product variant's display data as an immutable value: names, images, badges,
 * promotions, stock, quantity limits, price texts and payment and insurance offers. Only id and
 * insuranceOffers lack defaults, so every construction must supply those two.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.remote.model.output.superapp.PaymentOffer
import com.calrivik.android.data.remote.model.output.superapp.PriceDTO
import com.calrivik.android.data.remote.model.output.superapp.ProductImage
import com.calrivik.android.data.remote.model.output.superapp.UIInsuranceOffer

/**
 * As a data class, equality and copy cover every field, so two items with the same id but
 * different prices are unequal. The defaults give a quantity range from 1 to Int.MAX_VALUE in
 * steps of 1. The class does no validation: inStock defaults to true while stock defaults to 0,
 * and nothing checks that minQuantity stays at or below maxQuantity.
 */
data class VariantItem(
    val id: String,
    val name: String = "",
    val description: String = "",
    val shortDescription: String = "",
    val productDetailListSection: ProductDetailListSection = ProductDetailListSection(),
    val productImageUrlList: List<String> = emptyList(),
    val infoCalloutList: List<Callout> = emptyList(),
    val salesChannelList: List<SalesChannel> = emptyList(),
    val itemCategories: List<ItemCategory> = emptyList(),
    val campaignBadges: List<CampaignBadge> = emptyList(),
    val localProductsBadge: String? = null,
    val promotion: ProductPromotion? = null,
    val alternativePromotion: ProductPromotion? = null,
    val brand: Brand? = null,
    val productPrice: String = "",
    val productDiscountedPrice: String = "",
    val inStock: Boolean = true,
    val stock: Int = 0,
    val minQuantity: Int = 1,
    val maxQuantity: Int = Int.MAX_VALUE,
    val quantityStepper: Int = 1,
    val isRequiresTcId: Boolean = false,
    val isKurban: Boolean? = null,
    val donationOrganizationName: String? = null,
    val brandId: String = "",
    val baseId: String? = null,
    val url: String? = null,
    val priceWillActivateAtUnixTime: Long? = null,
    val priceWillActivateAt: String? = null,
    val newProductBadge: List<ProductImage>? = null,
    val paymentOffers: List<PaymentOffer>? = null,
    val insuranceOffers: List<UIInsuranceOffer>,
    val hadiCreditDescription: String? = null,
    val installmentHadiBadgeText: String? = null,
    val price: PriceDTO? = null
)
