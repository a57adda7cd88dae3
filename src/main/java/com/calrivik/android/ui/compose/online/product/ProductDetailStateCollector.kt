/*
 * Turns each product-detail load result into state updates and effects on the given view model. A
 * failure clears the session recommender code and applies FailStateReducer, while an error applies
 * the shared error reducer. A success applies SuccessStateReducer and then, in order, handles
 * category navigation, variant selection, tracking and favourites loading. Other states are
 * ignored.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.lifecycle.viewModelScope

import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

import kotlinx.coroutines.flow.launchIn

class ProductDetailStateCollector(
    private val viewModel: OnlineProductDetailViewModel,
) {
    suspend operator fun invoke(state: GetOnlineProductDetailUseCase.GetOnlineProductDetailState) {
        when (state) {
            is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.FailState -> {
                Session.setRecommenderCode(null)
                viewModel.setState(FailStateReducer(state))
            }
            is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.Success -> {
                viewModel.setState(SuccessStateReducer(state))
                // The category effect is sent only when urlInfo and its tertiaryCategoryId are
                // both non-null, and the URL built here embeds that id.
                state.urlInfo?.let { url ->
                    val categoryUrl = "https://www.shop.example/redirect?pageName=PRODUCT_CATEGORY_LIST&id=${url.tertiaryCategoryId}"
                    url.tertiaryCategoryId?.let {
                        viewModel.setEffect(NavigateToCategoriesAction(categoryUrl))
                    }
                }
                // The run block lets the single-variant branch exit with return@run and still
                // reach the tracking steps below.
                run {
                    // A product without other variants needs no variant selection
                    if (state.variantItemMap.size <= 1 && (state.selectedVariantItem?.id == state.selectedVariantItem?.baseId)) {
                        // When the selected item is missing or inStock is null or false, a
                        // no_stock analytics event is logged before the add-to-cart state is
                        // refreshed.
                        if (state.selectedVariantItem == null || state.selectedVariantItem?.inStock != true) {
                            viewModel.firebaseAnalyticsHelper.setEvent(
                                eventName = "no_stock",
                                eventValue = "shop_online",
                            )
                        }
                        viewModel.refreshAddToCartState()
                        return@run
                    }
                    // Otherwise the variant path whose id matches the selected variant is found,
                    // and every key in its JSON is selected as a group with the string stored
                    // under that key. If no path matches, nothing is selected.
                    state.variantPathMap.find { it.id == (state.selectedVariantItem?.id ?: "") }?.let { path ->
                        path.json?.keySet()?.forEach { key ->
                            viewModel.selectVariant(
                                variantGroupId = key,
                                variantId = path.json.get(key).asString,
                            )
                        }
                    }
                }
                // The product-view persona event goes out only while isLoaded is false, and the
                // flag is set first, so later successes skip it unless the flag is reset.
                if (!viewModel.isLoaded) {
                    viewModel.isLoaded = true
                    val data =
                        PersonaEventFactory.createProductView(
                            productId = state.selectedVariantItem?.id,
                            recommendationCode = viewModel.productDetailArgs.recommendedCode,
                            isVariant = true,
                        )
                    viewModel.personaRepository
                        .personaTrackEvent(data)
                        .launchIn(viewModel.viewModelScope)
                }
                viewModel.setFirebaseProductClickEvent()
                viewModel.setFacebookProductClickEvent()
                viewModel.getFavList()
            }
            is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.ErrorState -> {
                viewModel.setState(LoadingStatus.errorStateReducer)
            }
            else -> {}
        }
    }
}
