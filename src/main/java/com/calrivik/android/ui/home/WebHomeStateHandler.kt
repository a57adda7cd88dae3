/*
 * Applies one result of the web home use case to the home view model. Error and fail each set a
 * fixed state and queue the matching effect. Success updates the basket map, fills the product
 * list only when it is still empty, and then asks for tabbed persona recommendations once per
 * top-level item. Any other state type is ignored.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetWebHomeUseCase

class WebHomeStateHandler(
    private val state: GetWebHomeUseCase.GetWebHomeState,
    private val viewModel: HomeViewModel
) {
    fun handle() {
        when (state) {
            is GetWebHomeUseCase.GetWebHomeState.Error -> {
                viewModel.setState(HomeStateConstants.ERROR_STATE)
                viewModel.setEffect(ShowErrorEffectProvider(state))
            }
            is GetWebHomeUseCase.GetWebHomeState.Fail -> {
                viewModel.setState(HomeStateConstants.FAIL_STATE)
                viewModel.setEffect(ShowFailEffectProvider(state))
            }
            is GetWebHomeUseCase.GetWebHomeState.Success -> {
                viewModel.setState(BasketMapStateUpdater(state))
                // This check runs after the basket map update, so a product list that is already
                // filled is kept, and items only load the first time.
                if (viewModel.currentState.productList.isNullOrEmpty()) viewModel.setState(
                    ItemsStateUpdater(state = state)
                )
                // An item whose items is null makes no request. An empty child list still calls
                // getPersonaTabbedRecommendations with an empty list, and a null item id is sent
                // as "".
                state.items?.forEach { item ->
                    item.items?.map { it.personaRecommender }?.toMutableList()?.let {
                        viewModel.getPersonaTabbedRecommendations(
                            it,
                            item.id.orEmpty()
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
