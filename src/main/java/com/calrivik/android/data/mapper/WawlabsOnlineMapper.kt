package com.calrivik.android.data.mapper

import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.ProductPromotion
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail

/**
 * Maps a detail response. displayName and the unit fields are fixed to empty strings, weights to 0
 * and stock to null, and quantity starts at 0.
 */
fun wawlabsOnlineMapper(detail: WawlabsOnlineResDetail): Product {
    // childrenCount is null when variants is null and is the variant count otherwise. Both
    // promotion targets are always all-null placeholders.
    return Product(
        id = detail.id,
        baseId = detail.baseId,
        attributes = Attributes(
            name = detail.name,
            displayName = "",
            baseUnitOfMeasure = "",
            salesUnitOfMeasure = "",
            quantity = 0,
            priceWillActivateAtUnixTime = detail.attributes.priceWillActivateAtUnixTime,
            priceWillActivateAt = detail.attributes.priceWillActivateAt,
            slotMinWeight = 0,
            hemenMinWeight = 0,
            stepper = detail.attributes.stepper,
            canBeAddedOnListing = detail.attributes.canBeAddedOnListing,
            brand = detail.brand,
            hadi = detail.attributes.installmentHadiBadgeText
        ),
        images = detail.images,
        price = Price(
            discountedText = detail.price.discountedText,
            normalText = detail.price.normalText,
            discounted = detail.price.normal,
            normal = detail.price.discounted,
            discountRateText = detail.price.discountRateText
        ),
        promotionListing = ProductPromotion(null, null, null, null, null, null, null),
        promotionDisplayTarget = ProductPromotion(null, null, null, null, null, null, null),
        categories = listOf(
            Category(null, detail.category, listOf())
        ),
        searchVariant = listOf(),
        stock = null,
        inStock = detail.inStock,
        promotion = detail.promotions,
        childrenCount = detail.variants?.size,
        isKurban = detail.attributes.isKurban,
        dynamicBadges = detail.dynamicBadges
    )
}
