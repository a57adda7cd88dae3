/*
 * Marks whether a product sheet shows products or variant products.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.runtime.Stable

@Stable
enum class ProductSheetState {
    PRODUCTS,
    VARIANT_PRODUCTS
}
