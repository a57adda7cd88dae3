package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.common.extensions.toPrice
import com.calrivik.android.data.remote.model.output.Category

/**
 * With a quantity stepper above 1, the total is unit price times quantity (250 × 3 = 750) before
 * formatting. Otherwise the preformatted price is returned and quantity is ignored.
 */
fun VariantItem.getCalculatedDiscountedPrice(quantity: Int): String? {
    return if (quantityStepper > 1) {
        price?.discounted?.let { (it.toLong() * quantity).toPrice() }
    } else {
        productDiscountedPrice
    }
}

fun VariantItem.getCalculatedPrice(quantity: Int): String? {
    return if (quantityStepper > 1) {
        price?.normal?.let { (it.toLong() * quantity).toPrice() }
    } else {
        productPrice
    }
}

/**
 * The parent is left null. The result is never actually null.
 */
fun List<ItemCategory>.toCategories(): List<Category>? {
    return map {
        Category(
            it.id,
            it.name,
            null
        )
    }
}
