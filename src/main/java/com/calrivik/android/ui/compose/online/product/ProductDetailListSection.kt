/*
 * Lists the product detail sections to include, which is empty by default.
 */
package com.calrivik.android.ui.compose.online.product

data class ProductDetailListSection(
    val includedSections: List<ProductDetailSectionType> = emptyList()
)
