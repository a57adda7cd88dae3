/*
 * Implements product variant selection over VariantGroup lists. Each VariantPath json maps group
 * ids to option ids, and the methods match group selections against those paths. No method changes
 * its input: each one builds new lists with map and new groups with copy.
 */
package com.calrivik.android.ui.compose.online.common

import com.calrivik.android.data.remote.model.output.superapp.VariantPath
import com.calrivik.android.ui.compose.online.product.VariantGroup
import javax.inject.Inject

class ProductDetailVariantHelperImpl @Inject constructor() : ProductDetailVariantHelper {

    /**
     * Only the group whose id matches gets a new selection. A variantId that is not in that group
     * clears the selection to null, and an unknown groupId leaves every group as it was.
     */
    override fun selectVariant(
        groupId: String,
        variantId: String,
        variantGroupSet: List<VariantGroup>
    ): List<VariantGroup> = variantGroupSet.map { group ->
        if (group.id == groupId) {
            group.copy(
                selectedOption = group.variants.firstOrNull { it.id == variantId }
            )
        } else {
            group
        }
    }

    // Returns the id of the first path whose json matches every group's selected option.
    override fun setVariantItemFromGroup(
        variantGroupSet: List<VariantGroup>,
        variantPathMap: List<VariantPath>
    ): String {
        // A group with no selection contributes an empty value. For example, color=red and size=M
        // match a path whose json holds both pairs; any other json keys are ignored. If no path
        // matches, the result is an empty string.
        val requiredMap = variantGroupSet.associate { it.id to (it.selectedOption?.id ?: "") }
        val matched = variantPathMap.firstOrNull { variant ->
            requiredMap.all { (key, value) ->
                variant.json.has(key) && variant.json.get(key).asString == value
            }
        }
        return matched?.id ?: ""
    }

    // Recomputes visible and in-stock options of the groups other than the changed one.
    override fun updateVariantListVisibility(
        groupId: String,
        selectedVariantId: String,
        primaryGroupSetId: String,
        variantPathMap: List<VariantPath>,
        variantGroupSet: List<VariantGroup>
    ): List<VariantGroup> = variantGroupSet.map { groupSet ->
        if (groupId != groupSet.id) {
            // A variant stays visible when some path pairs it with the changed group's new value.
            // In the primary group, every variant stays visible.
            val visibleVariantList = groupSet.variants.filter { variant ->
                variantPathMap.any { pathMap ->
                    pathMap.json.has(groupId) &&
                        pathMap.json.get(groupId).asString == selectedVariantId &&
                        pathMap.json.has(groupSet.id) &&
                        pathMap.json.get(groupSet.id).asString == variant.id
                } || groupSet.id == primaryGroupSetId
            }
            val visibleVariantIds = visibleVariantList.map { it.id }.toSet()

            // Other groups' selections can move only when the primary group changed. Otherwise
            // each group keeps its selection, even one that is now hidden.
            val selectedOption = if (groupId == primaryGroupSetId) {
                if (groupSet.selectedOption?.id in visibleVariantIds) {
                    groupSet.selectedOption
                } else {
                    // The current group is never the primary one here, so this picks the first
                    // visible variant in group order, or null if there is none. For example, with
                    // paths red/S, red/M and blue/L, switching color to red turns a selected L
                    // into S.
                    groupSet.variants.firstOrNull { variant ->
                        variantPathMap.any { pathMap ->
                            pathMap.json.has(groupId) &&
                                pathMap.json.get(groupId).asString == selectedVariantId &&
                                pathMap.json.has(groupSet.id) &&
                                pathMap.json.get(groupSet.id).asString == variant.id
                        }
                    }
                }
            } else {
                groupSet.selectedOption
            }

            if (groupSet.selectedOption != selectedOption) {
                changedGroupId(groupSet.id)
                changedVariantId(selectedOption?.id.orEmpty())
            }

            // The primary group's stock ignores the change and counts any in-stock path that holds
            // the variant. Other groups count only in-stock paths that also carry the changed
            // group's new value.
            val inStockIds = groupSet.variants.filter { variant ->
                if (groupSet.id == primaryGroupSetId) {
                    variantPathMap.any { pathMap ->
                        pathMap.json.has(groupSet.id) &&
                            pathMap.json.get(groupSet.id).asString == variant.id &&
                            pathMap.inStock
                    }
                } else {
                    variantPathMap.any { pathMap ->
                        pathMap.json.has(groupId) &&
                            pathMap.json.get(groupId).asString == selectedVariantId &&
                            pathMap.json.has(groupSet.id) &&
                            pathMap.json.get(groupSet.id).asString == variant.id &&
                            pathMap.inStock
                    }
                }
            }.map { it.id }.toSet()

            groupSet.copy(
                selectedOption = selectedOption,
                visibleVariantIdSet = visibleVariantIds,
                inStockSet = inStockIds
            )
        } else {
            // The changed group is left untouched unless it is the only group. In that case its
            // stock comes from the in-stock paths alone.
            if (variantGroupSet.size == 1) {
                val inStockIds = groupSet.variants.filter { variant ->
                    variantPathMap.any { pathMap ->
                        pathMap.json.has(groupSet.id) &&
                            pathMap.json.get(groupSet.id).asString == variant.id &&
                            pathMap.inStock
                    }
                }.map { it.id }.toSet()
                groupSet.copy(inStockSet = inStockIds)
            } else {
                groupSet
            }
        }
    }
}
