/*
 * Applies a product detail result to the view model. ErrorState sets the error preset and
 * FailState reduces the failure into state. Success updates the selected variant, picks variant
 * values, then starts recommendation loading depending on how the screen was opened. On success
 * the order holds: SelectVariantUpdater first, then the variant selection calls, and only then is
 * the bottom sheet state read from currentState.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase
import com.calrivik.android.ui.compose.online.product.components.ProductSheetState

class ProductDetailStateHandler(
    private val viewModel: AddToBasketViewModel,
    private val fromBottomSheet: Boolean,
    private val productId: String,
    private val brandId: String
) {

    suspend operator fun invoke(productDetailState: GetOnlineProductDetailUseCase.GetOnlineProductDetailState) {
        when (productDetailState) {
            is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.ErrorState -> {
                viewModel.setState(AddToBasketPresetStates.errorState)
            }
            is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.FailState -> {
                viewModel.setState(FailStateReducer(productDetailState))
            }
            is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.Success -> {
                // This runs before the variant selection calls and the bottom sheet check below.
                viewModel.setState(SelectVariantUpdater(productDetailState, productId))

                // At most one variant whose selected item id equals its base id counts as the base
                // product. With a null selectedVariantItem both sides are null and so equal, which
                // also takes this branch when the map holds zero or one entries.
                if (productDetailState.variantItemMap.size <= 1 &&
                    productDetailState.selectedVariantItem?.id == productDetailState.selectedVariantItem?.baseId
                ) {
                    viewModel.selectBaseVariant()
                } else {
                    val selected = productDetailState.variantPathMap.find {
                        // A null selected item id is matched against the empty string.
                        it.id == (productDetailState.selectedVariantItem?.id ?: "")
                    }

                    // Prefer the selected variant when in stock, then the first in-stock one, then the selected one
                    if (selected != null && selected.inStock) {
                        // Each key in the path's json becomes one selectVariantValue call with
                        // that key's string value.
                        selected.json.keySet().forEach {
                            viewModel.selectVariantValue(it, selected.json[it].asString)
                        }
                    } else {
                        productDetailState.variantPathMap.firstOrNull { it.inStock }?.let {
                            it.json.keySet().forEach { key ->
                                viewModel.selectVariantValue(key, it.json[key].asString)
                            }
                        } ?: selected?.let {
                            // Reached only when no path is in stock: the selected path's values
                            // are applied even though it is out of stock, and nothing is selected
                            // if it is null as well.
                            it.json?.keySet()?.forEach { key ->
                                viewModel.selectVariantValue(key, it.json[key].asString)
                            }
                        }
                    }
                }

                if (fromBottomSheet) {
                    // Only VARIANT_PRODUCTS and PRODUCTS act here; any other sheet state ends
                    // handling after variant selection.
                    when (viewModel.currentState.bottomSheetState) {
                        ProductSheetState.VARIANT_PRODUCTS -> {
                            viewModel.setState(AddToBasketPresetStates.variantProductsState)
                        }
                        ProductSheetState.PRODUCTS -> {
                            viewModel.getProductRecommendations(productId)
                            viewModel.loadRecommendations(productId, brandId)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                } else {
                    // Outside the bottom sheet, recommendations are fetched and the product
                    // recommendations preset is applied, but loadRecommendations is not called.
                    viewModel.getProductRecommendations(productId)
                    viewModel.setState(AddToBasketPresetStates.productRecommendationsState)
                }
            }
        }
    }
}
