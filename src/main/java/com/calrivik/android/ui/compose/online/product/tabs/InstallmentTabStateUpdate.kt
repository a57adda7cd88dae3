/*
 * Reducer for the installment tab of product detail: it returns a copy of the state whose
 * installment information comes from the tab, keeping all other fields.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase

class InstallmentTabStateUpdate(
    val installment: GetOnlineProductDetailUseCase.ProductDetailTab.Installment
) : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {

    override fun invoke(current: OnlineProductTabsViewState): OnlineProductTabsViewState {
        return current.copy(
            installmentInformations = this.installment.installmentInfoList
        )
    }
}
