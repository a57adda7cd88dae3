/*
 * Holds one variant dimension; unless given, inStockSet and visibleVariantIdSet contain every
 * option id, so all options start in stock and visible.
 */
package com.calrivik.android.ui.compose.online.product

data class VariantGroup(
    val id: String,
    val type: VariantType,
    val title: String,
    val variants: Set<VariantOption>,
    val selectedOption: VariantOption? = null,
    val inStockSet: Set<String> = variants.map { it.id }.toSet(),
    val visibleVariantIdSet: Set<String> = variants.map { it.id }.toSet(),
)
