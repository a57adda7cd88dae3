/*
 * Builds the next view state after option variantValue is picked in group changedGroupId. Every
 * other group's visible options, in-stock options and selection are recomputed from variantPathMap
 * entries, whose json maps group ids to option ids. It runs as a state reducer. When a group's
 * selection changes, the group id and option id are written into the two Ref holders, so after
 * invoke returns the caller can read the last group that changed.
 */
package com.calrivik.android.ui.compose.online.product

import kotlin.jvm.internal.Ref

class VariantGroupStateUpdateLambda(
    private val viewModel: OnlineProductDetailViewModel,
    private val changedGroupId: String,
    private val selectedGroupId: Ref.ObjectRef<String>,
    private val selectedOptionId: Ref.ObjectRef<String>,
    private val variantValue: String
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {

    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState {

        val newSet = state.variantGroupSet.map { group ->
            val variantPathMap = (viewModel.currentState as OnlineProductDetailViewState).variantPathMap
            val groupId = group.id
            // The picked group keeps its selection. Other groups show an option only if some path
            // holds both the picked value and that option. Example: a path {A: x, B: y} makes y
            // visible in B after x is picked in A.
            if (changedGroupId != groupId) {
                // if not the changed group, determine which variants are visible based on parent selection
                val visibleVariantIds = group.variants
                    .filter { variantOption ->
                        val matchesSelected = variantPathMap.any { path ->
                            // Secili yolun parent secimi ile uyumlu olmasini ve bu secenegi de saglamasini kontrol et
                            path.json.has(changedGroupId) &&
                                    path.json[changedGroupId]?.asString == variantValue &&
                                    path.json.has(group.id) &&
                                    path.json[group.id]?.asString == variantOption.id
                        }
                        // Primary group options are always visible
                        val isPrimary = group.id == state.primaryGroupSetId
                        // Options of the primary group pass regardless of paths, so that group
                        // never hides an option.
                        matchesSelected || isPrimary
                    }.map { it.id }.toSet()

                // Only a pick in the primary group can move another group's selection. It moves
                // when the group has no selection or its selection is now hidden, and the first
                // option that shares a path with the pick is chosen, or null if none does.
                val nextSelectedOption = if (changedGroupId == state.primaryGroupSetId && (group.selectedOption?.id == null || group.selectedOption?.id !in visibleVariantIds)) {
                    group.variants.firstOrNull { variantOption ->
                        variantPathMap.any { path ->
                             path.json.has(changedGroupId) &&
                            path.json[changedGroupId]?.asString == variantValue &&
                            path.json.has(group.id) &&
                            path.json[group.id]?.asString == variantOption.id
                        }
                    }
                } else {
                    group.selectedOption
                }

                // An empty string stands for a cleared selection. A later group in the set
                // overwrites values written by an earlier one.
                if (group.selectedOption != nextSelectedOption) {
                    selectedGroupId.element = group.id
                    selectedOptionId.element = nextSelectedOption?.id ?: ""
                }

                // compute stock for each child option
                val nextVariantIds = group.variants
                    .filter { variantOption ->

                        if (group.id == state.primaryGroupSetId) {
                            // Primary-group stock ignores the pick: an option is in stock if any
                            // in-stock path contains it.
                            variantPathMap.any { path ->
                                path.json.has(group.id) &&
                                path.json[group.id]?.asString == variantOption.id &&
                                path.inStock}
                        } else {
                            // Other groups count only in-stock paths that also contain the picked
                            // value.
                            variantPathMap.any { path ->
                                path.json.has(changedGroupId) &&
                                path.json[changedGroupId]?.asString == variantValue &&
                                path.json.has(group.id) &&
                                path.json[group.id]?.asString == variantOption.id &&
                                path.inStock
                            }
                        }
                    }.map { it.id }.toSet()

                // The group is replaced by a copy, so the old state's groups are never modified.
                group.copy(
                    selectedOption = nextSelectedOption,
                    inStockSet = nextVariantIds,
                    visibleVariantIdSet = visibleVariantIds
                )
            } else {

                // The picked group's stock is recomputed only when it is the sole group, from
                // every in-stock path that holds each option.
                if (state.variantGroupSet.size == 1) {
                    val nextVariantIds = group.variants
                        .filter { variantData ->
                            variantPathMap.any { path ->
                                path.json.has(group.id) && path.json[group.id]?.asString == variantData.id && path.inStock
                            }
                        }
                        .map { it.id }
                        .toSet()

                    group.copy(inStockSet = nextVariantIds)
                }else{
                group
                }
            }
        }

        // Group order follows variantGroupSet, because map keeps the input order.
        return state.copy(variantGroupSet = newSet)
    }
}
