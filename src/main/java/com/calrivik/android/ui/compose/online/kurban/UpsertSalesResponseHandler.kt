/*
 * Maps each sales upsert response to one setState call on the view model. Success and ErrorState
 * apply fixed KurbanConstants entries. FailState builds a reducer that carries that response's own
 * title and message.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.UpsertKurbanSalesInfoUseCase

class UpsertSalesResponseHandler(
    private val viewModel: KurbanInformationViewModel,
) : suspend (UpsertKurbanSalesInfoUseCase.UpsertKurbanSalesInfoResponseState) -> Unit {
    override suspend fun invoke(response: UpsertKurbanSalesInfoUseCase.UpsertKurbanSalesInfoResponseState) {
        when (response) {
            is UpsertKurbanSalesInfoUseCase.UpsertKurbanSalesInfoResponseState.Success -> {
                viewModel.setState(KurbanConstants.SALES_SUCCESS)
            }
            is UpsertKurbanSalesInfoUseCase.UpsertKurbanSalesInfoResponseState.FailState -> {
                // FailState needs a fresh reducer per response because its title and message vary,
                // unlike the fixed success and error entries.
                viewModel.setState(
                    UpsertSalesFailReducer(response)
                )
            }
            is UpsertKurbanSalesInfoUseCase.UpsertKurbanSalesInfoResponseState.ErrorState -> {
                viewModel.setState(KurbanConstants.SALES_ERROR)
            }
        }
    }
}
