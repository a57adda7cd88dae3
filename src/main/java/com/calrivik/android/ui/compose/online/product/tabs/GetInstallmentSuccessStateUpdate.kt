/*
 * Reducer for a successful installment lookup: it returns a copy of the state that clears the
 * loading flag and replaces the installment list with the result's list.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.domain.usecase.ItemGetInstallmentUseCase

class GetInstallmentSuccessStateUpdate(
    val success: ItemGetInstallmentUseCase.GetInstallmentState.Success
) : Function1<OnlineProductTabsViewState, OnlineProductTabsViewState> {

    override fun invoke(current: OnlineProductTabsViewState): OnlineProductTabsViewState {
        return current.copy(
            loading = false,
            getInstallmentList = this.success.getInstallmentResponseList
        )
    }
}
