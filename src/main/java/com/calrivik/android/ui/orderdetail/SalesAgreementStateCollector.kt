/*
 * Consumes sales-agreement results for the order detail view model, changing its state through
 * reducers and emitting effects built by factories.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase.GetSalesAgreementState

/**
 * Loading ends on every result. Fetched content is stored in the state and then shown.
 */
internal class SalesAgreementStateCollector(private val viewModel: OrderDetailViewModel) :
    suspend (GetSalesAgreementState) -> Unit {
    override suspend fun invoke(state: GetSalesAgreementState) {
        viewModel.setState(LoadingToggleReducer.CLEAR)
        when (state) {
            is GetSalesAgreementState.Content -> {
                // The state is set before the effect, and the effect factory gets only the view
                // model, not this result.
                viewModel.setState(SalesAgreementContentReducer(viewModel, state))
                viewModel.setEffect(SalesAgreementEffectFactory(viewModel))
            }
            is GetSalesAgreementState.Error -> viewModel.setEffect(SalesAgreementErrorEffectFactory(state))
            is GetSalesAgreementState.Fail -> viewModel.setEffect(SalesAgreementFailEffectFactory(state))
        }
    }
}
