/*
 * Returns a copy of the tabs view state with description taken from the features tab. The features
 * pager page renders that description as HTML when it is non-null.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class FeaturesStateUpdate(
    private val tab: GetOnlineProductDetailUseCase.ProductDetailTab.Features,
) : (OnlineProductTabsViewState) -> OnlineProductTabsViewState {
    override fun invoke(viewState: OnlineProductTabsViewState): OnlineProductTabsViewState {
        return viewState.copy(description = tab.description)
    }
}
