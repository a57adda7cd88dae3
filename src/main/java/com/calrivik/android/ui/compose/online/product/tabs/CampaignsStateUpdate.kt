/*
 * Copies the campaign tab's information list into the tabs view state. It returns a new state in
 * which every other field is unchanged.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class CampaignsStateUpdate(
    private val tab: GetOnlineProductDetailUseCase.ProductDetailTab.Campaigns,
) : (OnlineProductTabsViewState) -> OnlineProductTabsViewState {
    override fun invoke(viewState: OnlineProductTabsViewState): OnlineProductTabsViewState {
        return viewState.copy(informations = tab.informationList)
    }
}
