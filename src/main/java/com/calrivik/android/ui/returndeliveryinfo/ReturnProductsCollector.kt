package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.ReturnProductsUseCase

/**
 * Flow collector for submitting return requests.
 *
 * This collector listens to the results of [ReturnProductsUseCase], clears the loading flag and
 * updates the screen effect based on the success, failure, or error state received.
 */
internal class ReturnProductsCollector(
    private val viewModel: ReturnDeliveryInfoViewModel
) : suspend (ReturnProductsUseCase.ReturnProductsState) -> Unit {

    /**
     * Loading is cleared before branching, so every outcome, including Error and Fail, leaves
     * isLoading false.
     */
    override suspend fun invoke(state: ReturnProductsUseCase.ReturnProductsState) {
        // mode 3: loading finished
        viewModel.setState(ReturnDeliveryInfoStateUpdater(viewModel, 3))

        when (state) {
            is ReturnProductsUseCase.ReturnProductsState.Error -> {
                viewModel.setEffect(ReturnProductsErrorEffectProvider(state))
            }

            is ReturnProductsUseCase.ReturnProductsState.Fail -> {
                viewModel.setEffect(ReturnProductsFailEffectProvider(state))
            }

            is ReturnProductsUseCase.ReturnProductsState.Success -> {
                val reasons = arrayListOf<Any?>()

                // A null summaryList gives an empty reasons list. Otherwise there is one entry per
                // item, in list order, with null reason types kept.
                viewModel.summaryList?.let { productList ->
                    for (product in productList) {
                        reasons.add(product.reasonType)
                    }
                }

                viewModel.setEffect(ReturnProductsGoToSummaryEffectProvider(viewModel, state, reasons))
            }
        }
    }

}
