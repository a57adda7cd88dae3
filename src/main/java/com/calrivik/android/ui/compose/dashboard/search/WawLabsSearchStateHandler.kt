/*
 * Applies each WawLabs dashboard search result to the view model. An error only stops loading, and
 * an empty search is handed to a state reducer. On success the platform decides the search
 * channel, and the view model is told whether that channel is online. A redirect deeplink then
 * becomes a navigation effect instead of a state change. Otherwise the facets and products fill
 * the result state, with alternative promotions appended to the products.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.toChannelType
import com.calrivik.android.domain.usecase.wawlabs.dashboard.WawLabsDashboardSearchUseCase

import kotlinx.collections.immutable.toImmutableList

/**
 * WawLabs arama durumu handler'ı
 */
internal suspend fun WawLabsSearchStateHandler(
    currentState: WawLabsDashboardSearchUseCase.WawLabsDashboardSearchState,
    viewModel: DashboardSearchViewModel
) {
    when (currentState) {
        is WawLabsDashboardSearchUseCase.WawLabsDashboardSearchState.Error -> {
            // Only the loading flag changes, so any earlier results stay in the state.
            viewModel.setState { copy(isLoading = false) }
        }

        is WawLabsDashboardSearchUseCase.WawLabsDashboardSearchState.NoProductInSearch -> {
            // The reducer object builds the new state from the no-product payload.
            viewModel.setState(
                NoProductSearchStateReducer(
                    search = currentState
                )
            )
        }

        is WawLabsDashboardSearchUseCase.WawLabsDashboardSearchState.Success -> {
            val res = currentState.wawLabsSearchRes

            // This is null when the response or its platform is missing.
            val channel = res?.platform?.toChannelType()

            // This runs before the deeplink check, so both branches report it, and a null channel
            // counts as not online.
            viewModel.onSearchEvent(channel == SearchServiceChannels.ONLINE)

            val deeplink = res?.redirectDeeplink
            // When a deeplink is present, the state is left as it is and only the navigation
            // effect is sent.
            if (deeplink != null) {
                viewModel.setEffect {
                    DashboardSearchEffect.NavigateToPageWithDeeplink(deeplink)
                }
            } else {
                // Missing facet fields become an empty list, and that list also ends up as
                // filterList.
                val suggestions = res?.facetFields.orEmpty()

                val facetItems =
                    suggestions
                        .flatMap { facetField -> facetField.data.orEmpty() }
                        .toImmutableList()

                // Null products are dropped. Others with an alternative promotion get it
                // added after their existing promotions.
                val productsWithBalance =
                    res?.products.orEmpty()
                        .map { product ->
                            if (product?.alternativePromotion.isNotNull()) {
                                product?.copy(
                                    promotions = (
                                            product.promotions.orEmpty()
                                                    +
                                                    (product.alternativePromotion
                                                        ?: viewModel.defaultPromotion)
                                            )
                                )
                            } else {
                                product
                            }
                        }
                        .filterNotNull()
                        .toImmutableList()

                // For example, a null platform gives searchChannel ONLINE, and a null
                // totalItemCount is stored as zero through orZero.
                viewModel.setState {
                    copy(
                        isLoading = false,
                        state = DashboardSearchState.RESULT,
                        searchChannel = channel ?: SearchServiceChannels.ONLINE,
                        productList = productsWithBalance,
                        isLoggedIn = viewModel.checkLoginStatus(),
                        sharedUrl = res?.sharedUrl,
                        filterList = suggestions.toImmutableList(),
                        totalItemCount = res?.totalItemCount.orZero(),
                    )
                }
            }
        }
    }
}
