/*
 * Applies one of three state changes to the add-to-basket view state, chosen by mode, and calls
 * into the view model along the way.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.ui.compose.online.product.components.ProductSheetState
import kotlinx.collections.immutable.toImmutableList

class AddToBasketStateUpdater(
    private val viewModel: AddToBasketViewModel,
    private val productId: String,
    private val mode: Int,
    private val variantId: String,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Each branch casts the incoming state to AddToBasketViewState, so any other type throws
        // ClassCastException.
        return when (mode) {
            0 -> {
                val currentState = state as AddToBasketViewState
                val selectedItem = currentState.selectedVariantItem
                selectedItem?.let {
                    // The quantities are read from the view model's current state, not from the
                    // state passed in.
                    val quantityMap = (viewModel.currentState as AddToBasketViewState)
                        .quantityMap
                    val lastQuantity = quantityMap[selectedItem.id].orZero()

                    viewModel.updateProductQuantity(
                        productId = productId,
                        quantity = if (lastQuantity == 0) {
                            selectedItem.minQuantity
                        } else {
                            lastQuantity + selectedItem.quantityStepper
                        },
                        variantId = variantId,
                    )
                }
                // Recommendations are fetched only when leaving the variant sheet. Whatever the
                // sheet was before, this branch returns with the products sheet shown.
                if (currentState.bottomSheetState == ProductSheetState.VARIANT_PRODUCTS)
                    viewModel.getProductRecommendations(productId)

                currentState.copy(
                    bottomSheetState = ProductSheetState.PRODUCTS,
                )
            }

            // Marks variantId as the newly selected item within the variant groups.
            1 -> {
                val currentState = state as AddToBasketViewState
                currentState.copy(
                    variantGroupSet = viewModel.variantHelper.selectVariant(
                        productCode = productId,
                        newItemId = variantId,
                        currentState.variantGroupSet,
                    ).toImmutableList(),
                )
            }

            else -> {
                // In this branch variantId is passed as the selected group id, and the helper
                // recomputes which variant lists are visible.
                val currentState = state as AddToBasketViewState
                currentState.copy(
                    variantGroupSet = viewModel.variantHelper
                        .updateVariantListVisibility(
                            productCode = productId,
                            selectedGroupId = variantId,
                            primaryGroupId = currentState.primaryGroupSetId,
                            variantPathMap = currentState.variantPathMap,
                            currentVariantGroupSet = currentState.variantGroupSet,
                        ).toImmutableList(),
                )
            }
        }
    }
}
