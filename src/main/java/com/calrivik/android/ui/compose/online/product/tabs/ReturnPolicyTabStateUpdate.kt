/*
 * Reducer for the return policy tab: it returns a copy of the state with the tab's return
 * conditions as the text, keeping all other fields.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class ReturnPolicyTabStateUpdate(
    val returnPolicy: GetOnlineProductDetailUseCase.ProductDetailTab.ReturnPolicy
) : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {

    override fun invoke(current: OnlineProductTabsViewState): OnlineProductTabsViewState {
        return current.copy(
            returnConditionsText = returnPolicy.returnConditions
        )
    }
}
