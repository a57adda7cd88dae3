/*
 * Acts as a state reducer: it is built with a successful product-detail result and a variant id,
 * then applied to the current view state. It returns a copy carrying the result's variant data,
 * picks the product sheet to show and clears both loading flags.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase
import com.calrivik.android.ui.compose.online.product.components.ProductSheetState
import kotlinx.collections.immutable.toImmutableList

/**
 * Copies a loaded product detail into the view state for the variant with the given id.
 */
class SelectVariantUpdater(
    private val successState: GetOnlineProductDetailUseCase.GetOnlineProductDetailState.Success,
    private val selectedItemId: String,
) : (AddToBasketViewState) -> AddToBasketViewState {
    override fun invoke(state: AddToBasketViewState): AddToBasketViewState {
        // An id absent from the map gives null here, so baseId is null and the sheet falls back to
        // PRODUCTS.
        val selectedItem = successState.variantItemMap[selectedItemId]
        // VARIANT_PRODUCTS needs a non-empty baseId differing from the item's own id and a
        // non-empty variantItems. For example, id B with baseId A gives VARIANT_PRODUCTS, while id
        // A with baseId A gives PRODUCTS.
        val bottomSheetState =
            if (
                !selectedItem?.baseId.isNullOrEmpty() &&
                selectedItem?.id != selectedItem?.baseId &&
                successState.variantItems.isNotEmpty()
            ) {
                ProductSheetState.VARIANT_PRODUCTS
            } else {
                ProductSheetState.PRODUCTS
            }
        // selectedVariantItem comes from the result itself, not from the id lookup above.
        // primaryGroupSetId becomes an empty string when there are no groups.
        return state.copy(
            variantGroupSet = successState.variantGroupSet.toImmutableList(),
            variantItemMap = successState.variantItemMap,
            variantPathMap = successState.variantPathMap.toImmutableList(),
            selectedVariantItem = successState.selectedVariantItem,
            primaryGroupSetId = successState.variantGroupSet.firstOrNull()?.id.orEmpty(),
            friendlyMessage = successState.stockStatusMessage,
            variantItems = successState.variantItems.toImmutableList(),
            bottomSheetState = bottomSheetState,
            attributeUrl = successState.attributeUrl,
            isLoading = false,
            isAddToBasketProcessLoading = false,
        )
    }
}
