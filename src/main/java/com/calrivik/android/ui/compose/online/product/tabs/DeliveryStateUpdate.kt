/*
 * Returns a copy of the tabs view state whose deliveryText is the delivery tab's value, with other
 * fields kept. It is applied as a state-mapping function.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class DeliveryStateUpdate(
    private val tab: GetOnlineProductDetailUseCase.ProductDetailTab.Delivery,
) : (OnlineProductTabsViewState) -> OnlineProductTabsViewState {
    override fun invoke(viewState: OnlineProductTabsViewState): OnlineProductTabsViewState {
        return viewState.copy(deliveryText = tab.value)
    }
}
