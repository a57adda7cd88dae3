/*
 * Folds each sales-info response state into the view model. Success stores the sales item in the
 * current state, while Error and Fail switch to their constant states and then queue a matching
 * effect.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.GetKurbanSalesInfoUseCase

class ResponseStateCollector(private val viewModel: KurbanInformationViewModel) : suspend (GetKurbanSalesInfoUseCase.GetKurbanSalesInfoResponseState) -> Unit {

    override suspend fun invoke(responseState: GetKurbanSalesInfoUseCase.GetKurbanSalesInfoResponseState) {
        if (responseState is GetKurbanSalesInfoUseCase.GetKurbanSalesInfoResponseState.Success) {
            // A null response or null sales item leaves the state unchanged, and the copy keeps
            // every other field.
            responseState.response?.kurbanSalesItem?.let { kurbanSalesItem ->
                viewModel.setState { copy(kurbanSalesItem = kurbanSalesItem) }
            }
        }
        else if (responseState is GetKurbanSalesInfoUseCase.GetKurbanSalesInfoResponseState.Error) {
            viewModel.setState(KurbanConstants.errorState)
            viewModel.setEffect(ErrorStateToEffect(responseState))
        } else if (responseState is GetKurbanSalesInfoUseCase.GetKurbanSalesInfoResponseState.Fail) {
            viewModel.setState(KurbanConstants.failState)
            viewModel.setEffect(FailStateToEffect(responseState))
        }
    }
}
