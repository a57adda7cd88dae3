package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.output.superapp.ProductDetailItem
import com.calrivik.android.data.remote.model.output.superapp.ProductImageType
import com.calrivik.android.data.remote.model.output.superapp.toUIModel
import com.calrivik.android.ui.compose.online.product.Brand
import com.calrivik.android.ui.compose.online.product.Callout
import com.calrivik.android.ui.compose.online.product.CampaignBadge
import com.calrivik.android.ui.compose.online.product.ItemCategory
import com.calrivik.android.ui.compose.online.product.ProductDetailListSection
import com.calrivik.android.ui.compose.online.product.ProductDetailSectionType
import com.calrivik.android.ui.compose.online.product.ProductPromotion
import com.calrivik.android.ui.compose.online.product.SalesChannel
import com.calrivik.android.ui.compose.online.product.VariantItem
import kotlinx.collections.immutable.toImmutableList

fun ProductDetailItem.toModel(): VariantItem {

    // The order of these checks sets the order of the sections. A section is added only when its
    // source is non-null and non-empty. Null attributes count as empty.
    val availableSections = mutableListOf<ProductDetailSectionType>()

    if (!attributes?.description.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.PRODUCT_FEATURES
    }
    if (!attributes?.videoUrl.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.PRODUCT_VIDEO
    }
    if (!campaigns.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.CAMPAIGNS
    }
    if (!installmentInfoList.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.INSTALLMENT
    }
    if (!attributes?.hadiCreditDescription.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.SHOPPING_CREDIT
    }
    if (!attributes?.returnConditions.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.RETURN_POLICY
    }
    if (!attributes?.deliveryText.isNullOrEmpty()) {
        availableSections += ProductDetailSectionType.DELIVERY
    }

    // Missing fields get defaults: empty text and lists, stock 0, minimum quantity 1, step 1, and
    // Int.MAX_VALUE as the maximum, which lifts any upper limit. Images keep only PRODUCT entries,
    // while imageList passes every entry through.
    return VariantItem(
        id = id,
        baseId = this.baseId,
        title = attributes?.name.orEmpty(),
        herf = attributes?.priceWillActivateAtUnixTime,
        herfDate = attributes?.priceWillActivateAt,
        subtitle = attributes?.shortDescription.orEmpty(),
        descriptions = attributes?.description.orEmpty(),
        section = ProductDetailListSection(availableSections.toList()),
        images = imageList?.filter { it.imageType == ProductImageType.PRODUCT }?.map { it.url } ?: emptyList(),
        callouts = informationList?.map { it -> Callout(it.text, it.iconURL) } ?: emptyList(),
        channels = salesChannels.map { it -> SalesChannel(it.id, it.iconUrl, it.text) },
        categories = categories?.map { ItemCategory(it.name, it.id) } ?: emptyList(),
        badges = imageList?.filter { it.imageType == ProductImageType.BADGE }?.map { CampaignBadge(it.url) } ?: emptyList(),
        badgeConcept = imageList?.find {
            // badgeConcept takes the first BADGE image whose id is "yerliUretim", or null if there
            // is none. That image still appears in badges too, because badges keeps every BADGE
            // image.
            it.imageType == ProductImageType.BADGE && it.id == "yerliUretim"
        }?.url,
        promotion = ProductPromotion(
            description = promotion?.badgeURL.orEmpty(),
            galleryAction = promotions?.toImmutableList(),
            discount = price?.discountRateText
        ),
        alternativePromotion = alternativePromotion?.let {
            // The alternative promotion uses only its own badge URL. The gallery and discount text
            // come from the main promotions and price, so both promotions show the same values
            // there. It is null only when alternativePromotion is null.
            ProductPromotion(
                description = it.badgeURL.orEmpty(),
                galleryAction = promotions?.toImmutableList(),
                discount = price?.discountRateText
            )
        },
        brand = attributes?.brandName?.let { Brand(it, attributes.brandCode) },
        price = price?.normalText.orEmpty(),
        tax = this.price,
        discountInformation = price?.discountedText.orEmpty(),
        stockControl = inStock,
        stockCount = stock ?: 0,
        quantity = attributes?.minQuantity ?: 1,
        maxQuantity = attributes?.maxQuantity ?: Int.MAX_VALUE,
        stockStep = attributes?.stepper ?: 1,
        requirementTCK = attributes?.requiresTcId ?: false,
        isKurban = attributes?.isKurban,
        donationOrganizationName = attributes?.donationOrganizationName,
        brandId = attributes?.brandId.orEmpty(),
        attributesUrl = attributes?.attributesUrl.orEmpty(),
        imageList = imageList,
        paymentOffers = paymentOffers,
        insurances = insuranceOffers?.map { it.toUIModel() } ?: emptyList(),
        hadiCredit = attributes?.hadiCreditDescription ?: "",
        hadiBadgeText = attributes?.installmentHadiBadgeText
    )
}
