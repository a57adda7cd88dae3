/*
 * Reducer for the shopping credit tab: it sets the credit description from the tab and carries
 * over an installment list.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class ShoppingCreditTabStateUpdate(
    val viewModel: OnlineProductTabsViewModel,
    val shoppingCredit: GetOnlineProductDetailUseCase.ProductDetailTab.ShoppingCredit
) : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {

    override fun invoke(current: OnlineProductTabsViewState): OnlineProductTabsViewState {
        // The list is read from the view model's current state, not from the state passed in.
        val installmentList = this.viewModel.currentState.getInstallmentList

        // A null description becomes an empty string.
        val info = this.shoppingCredit.desc ?: ""

        return current.copy(
            getInstallmentList = installmentList,
            hadiCreditDescription = info
        )
    }
}
