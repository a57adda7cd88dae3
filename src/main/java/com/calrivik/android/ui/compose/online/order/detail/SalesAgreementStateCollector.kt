/*
 * Applies each sales-agreement result to the view model. Content stores the agreement text and
 * raises isShowAgreement. Error and Fail emit effects built by SalesAgreementErrorEffect and
 * SalesAgreementFailEffect.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase

class SalesAgreementStateCollector(
    private val viewModel: OnlineOrderDetailViewModel
) {
    suspend operator fun invoke(state: GetSalesAgreementUseCase.GetSalesAgreementState) {
        when (state) {
            is GetSalesAgreementUseCase.GetSalesAgreementState.Content -> {
                // Both fields are set in a single copy, so observers see the new text and the flag
                // together.
                viewModel.setState { copy(agreementContent = state.content, isShowAgreement = true) }
            }
            is GetSalesAgreementUseCase.GetSalesAgreementState.Error -> {
                viewModel.setEffect(SalesAgreementErrorEffect(state))
            }
            is GetSalesAgreementUseCase.GetSalesAgreementState.Fail -> {
                viewModel.setEffect(SalesAgreementFailEffect(state))
            }
        }
    }
}
