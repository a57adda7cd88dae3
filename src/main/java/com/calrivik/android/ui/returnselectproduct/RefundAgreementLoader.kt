/*
 * Loads the refund agreement policy, turns loading on first, and passes each state with the key to
 * AgreementPolicyCollector.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RefundAgreementLoader(
    private val viewModel: ReturnSelectProductViewModel,
    private val key: String,
) {
    suspend fun load() {
        viewModel.getAgreementPolicyUseCase("refundAgreement")
            .flowOn(Dispatchers.IO)
            .onStart {
                // Because onStart comes after flowOn, this runs in the collecting coroutine's
                // context, and only the use case flow runs on IO.
                StartLoadingCollector(viewModel).start()
            }
            .collect(AgreementPolicyCollector(viewModel, key))
    }
}
