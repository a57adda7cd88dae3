package com.calrivik.android.data.mapper

import com.calrivik.android.common.extensions.toPrice
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.PageContent
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.ProductPromotion

/**
 * Builds a Product from a listing entry. title fills the name, and the single category comes from
 * pageContent.category.
 */
fun wawlabsKapidaMapper(pageContent: PageContent): Product {
    // discounted and normal keep the raw values, while the Str fields hold the toPrice text. A
    // null price or old_price therefore leaves both its number and its string null.
    // alternativePromotion is always an all-null placeholder, and campaigns is always null.
    return Product(
        id = pageContent.id.toString(),
        attributes = Attributes(
            name = pageContent.title,
            baseUnitOfMeasure = pageContent.baseUnitOfMeasure,
            salesUnitOfMeasure = pageContent.salesUnitOfMeasure,
            stepper = pageContent.stepper,
            slotMinWeight = pageContent.SLOT_minWeight?.toDouble()?.toInt(),
            slotMaxWeight = pageContent.SLOT_maxWeight?.toDouble()?.toInt(),
            slotMinQty = pageContent.slotMinQty,
            slotMaxQty = pageContent.slotMaxQty,
            minWeight = pageContent.HEMEN_minWeight?.toDouble()?.toInt(),
            priceWill = pageContent.priceWill,
            priceWillMessage = pageContent.priceWillMessage
        ),
        images = pageContent.image,
        price = Price(
            discountedStr = pageContent.price?.toPrice(),
            normalStr = pageContent.old_price?.toPrice(),
            discounted = pageContent.price,
            normal = pageContent.old_price
        ),
        promotion = pageContent.promotion?.firstOrNull()?.let {
            // Only the first promotion is used. A null or empty list yields an all-null
            // ProductPromotion, so promotion is never null.
            ProductPromotion(
                it.code,
                it.badgeType,
                it.priceStr,
                it.discountedPriceStr,
                null,
                it.imageURL,
                it.qty
            )
        } ?: ProductPromotion(null, null, null, null, null, null, null),
        alternativePromotion = ProductPromotion(null, null, null, null, null, null, null),
        campaigns = null,
        categories = listOf(
            Category(null, pageContent.category, listOf())
        ),
        stock = pageContent.stock
    )
}
