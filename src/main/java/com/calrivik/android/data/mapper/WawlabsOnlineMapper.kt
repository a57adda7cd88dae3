package com.calrivik.android.data.mapper

import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.ProductPromotion
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail

/**
 * Maps a detail response. The unit fields are fixed to empty strings, weights to 0 and stock to
 * null.
 */
fun wawlabsOnlineMapper(detail: WawlabsOnlineResDetail): Product {
    // variantCount is null when variants is null and is the variant count otherwise. Both
    // promotion fields are always all-null placeholders.
    return Product(
        id = detail.id,
        baseId = detail.baseId,
        attributes = Attributes(
            name = detail.name,
            baseUnitOfMeasure = "",
            salesUnitOfMeasure = "",
            priceWillActivateAtUnixTime = detail.attributes.priceWillActivateAtUnixTime,
            priceWillActivateAt = detail.attributes.priceWillActivateAt,
            slotMinWeight = 0,
            minWeight = 0,
            stepper = detail.attributes.stepper,
            canBeAddedOnListing = detail.attributes.canBeAddedOnListing,
            brandName = detail.brand,
            installmentHadiBadgeText = detail.attributes.installmentHadiBadgeText
        ),
        images = detail.images,
        price = Price(
            discountedStr = detail.price.discountedText,
            normalStr = detail.price.normalText,
            discounted = detail.price.discounted.toDouble(),
            normal = detail.price.normal.toDouble(),
            discountRateText = detail.price.discountRateText
        ),
        promotion = ProductPromotion(null, null, null, null, null, null, null),
        alternativePromotion = ProductPromotion(null, null, null, null, null, null, null),
        campaigns = null,
        categories = listOf(
            Category(null, detail.category, listOf())
        ),
        stock = null,
        inStock = detail.inStock,
        promotions = detail.promotions,
        variantCount = detail.variants?.size,
        isKurban = detail.attributes.isKurban,
        dynamicBadges = detail.dynamicBadges
    )
}
