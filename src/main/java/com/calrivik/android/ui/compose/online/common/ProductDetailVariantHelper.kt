/*
 * Declares the variant operations for a product detail screen. They select an option within a
 * group, resolve the full selection to a matching path id, and recompute which options in the
 * other groups are visible and in stock after one group changes.
 */
package com.calrivik.android.ui.compose.online.common

import com.calrivik.android.data.remote.model.output.superapp.VariantPath
import com.calrivik.android.ui.compose.online.product.VariantGroup

interface ProductDetailVariantHelper {

    fun selectVariant(
        groupId: String,
        variantId: String,
        variantGroupSet: List<VariantGroup>
    ): List<VariantGroup>

    fun setVariantItemFromGroup(
        variantGroupSet: List<VariantGroup>,
        variantPathMap: List<VariantPath>
    ): String

    fun updateVariantListVisibility(
        groupId: String,
        selectedVariantId: String,
        primaryGroupSetId: String,
        variantPathMap: List<VariantPath>,
        variantGroupSet: List<VariantGroup>
    ): List<VariantGroup>

    /**
     * Both default methods just return their argument, or an empty string when called without one.
     */
    fun changedGroupId(groupId: String = ""): String {
        return groupId
    }

    fun changedVariantId(variantId: String = ""): String {
        return variantId
    }
}
