/*
 * Converts home-page response items into landing-screen models, nesting level by level. An
 * ItemGetHomePage becomes a LandingItem, its items go through toLandingDetailItems, and each of
 * those items goes through toLandingProducts. Each product then maps its images, attributes and
 * price through private helpers. A null nested list becomes an empty list, while a null attributes
 * or price stays null on the product. Several target fields are filled with constants or with
 * source values repeated in more than one position.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.common.extensions.orFalse

/**
 * Only type, textColor, imageUrl, backgroundImageUrl, items and displayName come from the source;
 * itemId, id, entryId and title are filled with empty strings.
 */
fun ItemGetHomePage.toLandingItem(): LandingItem =
    LandingItem(
        itemId = "",
        id = "",
        entryId = "",
        type = type,
        textColor = textColor,
        title = "",
        imageUrl = imageUrl,
        bgImageUrl = backgroundImageUrl,
        brandItems = items.toLandingDetailItems(),
        displayName = displayName,
        isSlider = null,
    )

/**
 * The receiver is non-null, so an empty list yields an empty list and the output keeps the input
 * order.
 */
fun List<ItemFirst>.toLandingDetailItems(): List<LandingDetailItem> =
    map {
        // Only the nested items are transformed here; every other field is copied as it is.
        LandingDetailItem(
            iconUrl = it.iconUrl,
            redirectUrl = it.redirectUrl,
            imageUrl = it.imageUrl,
            landingProducts = it.items.toLandingProducts(),
            id = it.id,
            type = it.type,
            bgColor = it.bgColor,
            textColor = it.textColor,
            displayName = it.displayName,
            deeplinkUrl = it.deeplinkUrl,
        )
    }

/**
 * A null receiver returns emptyList(). Null attributes or price pass through as null because of
 * the ?. calls.
 */
private fun List<ItemSecond>?.toLandingProducts(): List<LandingProduct> =
    this?.map { product ->
        LandingProduct(
            product.displayName,
            product.id,
            product.type,
            product.images.toImages(),
            product.attributes?.toAttributes(),
            product.price?.toPrice(),
            product.promotions,
            product.baseId,
            product.imageUrl,
            product.imageUrl,
            product.imageUrl,
            product.redirectUrl,
            product.deeplinkUrl,
            product.displayName,
            "",
            product.inStock,
            product.dynamicBadges,
        )
    } ?: emptyList()

/**
 * A null image list becomes empty, so products always carry a non-null image list.
 */
private fun List<ItemImage>?.toImages(): List<Image> =
    this?.map {
        // imageType fills two positions, next to a constant false and an empty list.
        Image(
            it.imageType,
            false,
            it.imageType,
            emptyList(),
            it.url,
        )
    } ?: emptyList()

/**
 * Renames only discountRateText to discountedRateText and copies the rest unchanged.
 */
private fun ItemPrice.toPrice(): LandingPrice =
    LandingPrice(
        discounted = discounted,
        discountedStr = discountedStr,
        normal = normal,
        normalStr = normalStr,
        discountedRateText = discountRateText,
    )

/**
 * A null name becomes "" through orEmpty(). canBeAddedOnListing goes through orFalse() and fills
 * two positions, and maxQty is also passed twice.
 */
private fun ItemAttributes.toAttributes(): LandingAttributes =
    LandingAttributes(
        canBeAddedOnListing.orFalse(),
        0,
        canBeAddedOnListing.orFalse(),
        "",
        maxQty,
        stepper,
        name.orEmpty(),
        false,
        maxQty,
        minQty,
        null,
        priceWillActivateAt,
        priceWillActivateAtUnixTime,
        isKurban,
        null
    )
