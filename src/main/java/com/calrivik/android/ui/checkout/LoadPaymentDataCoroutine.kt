/*
 * Runs the payment data use case and passes each result to AgreementPolicyCollector, together with
 * the problematic-item detail.
 */
package com.calrivik.android.ui.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
     * Calls the payment data use case and collects its result.
     */
    private suspend fun loadPaymentData(viewModel: CheckoutViewModel, toFillPaymentOptions: String, detailToDisplayProblematicItem: String?) {
        // flowOn comes before onStart, so only the use case's flow runs on IO, while the onStart
        // action and the collector run in the caller's context.
        viewModel
            .paymentDataUseCase(toFillPaymentOptions)
            .flowOn(Dispatchers.IO)
            .onStart(FlowStateCollector(viewModel))
            .collect(AgreementPolicyCollector(viewModel, detailToDisplayProblematicItem))
    }
