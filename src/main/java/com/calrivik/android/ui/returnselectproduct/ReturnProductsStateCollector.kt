/*
 * Reacts to each result emitted by the return-products use case. It first updates state through a
 * StateOperator, then posts one effect chosen by the result type: ShowError, ShowFail or a summary
 * navigation.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.ReturnProductsUseCase

class ReturnProductsStateCollector(
    private val viewModel: ReturnSelectProductViewModel
) {
    suspend fun invoke(
        state: ReturnProductsUseCase.ReturnProductsState
    ) {
        // This update runs before the when, so it applies to error, fail and success results
        // alike.
        viewModel.setState(StateOperator(viewModel, 4))

        when (state) {
            is ReturnProductsUseCase.ReturnProductsState.Error -> {
                viewModel.setEffect(
                    ErrorEffectLambda(
                        state
                    )
                )
            }

            is ReturnProductsUseCase.ReturnProductsState.Fail -> {
                viewModel.setEffect(
                    FailEffectLambda(
                        state
                    )
                )
            }

            is ReturnProductsUseCase.ReturnProductsState.Success -> {

                // Reasons are gathered in selection order, one entry per selected item with nulls
                // kept; for example, two items with reasons A and null give [A, null].
                val selectedReasons = ArrayList<Any?>()

                // A null selection yields an empty reason list, and navigation to the summary
                // still happens.
                for (cartItem in viewModel.currentState.selectedItems ?: emptyList()) {
                    selectedReasons.add(cartItem.reasonType)
                }

                viewModel.setEffect(
                    GoToSummaryLambda(
                        viewModel,
                        state,
                        selectedReasons
                    )
                )
            }
        }
    }
}
