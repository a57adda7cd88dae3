package com.calrivik.android.ui.orderdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Fetches the "refundAgreement" policy and hands the results to [AgreementPolicyCollector].
 */
internal class RefundAgreementLoader(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) {

    /**
     * Sets the loading state when the flow starts, then collects the policy states on the IO dispatcher.
     */
    suspend fun load() {
        viewModel.getAgreementPolicyUseCase("refundAgreement")
            .flowOn(Dispatchers.IO)
            .onStart {
                viewModel.setState(LoadingToggleReducer.LOADING)
            }
            .collect(AgreementPolicyCollector(viewModel, orderId))
    }

}
