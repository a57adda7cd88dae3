package com.calrivik.android.ui.communicationpreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

class LoadContractPermissions(
    private val viewModel: CommunicationPreferencesViewModel,
    private val contractId: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * onStart shows loading before the agreement flow emits, so AgreementPolicyCollector
     * always sees values after it.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getAgreementPolicyUseCase.invoke(contractId)
            .onStart(viewModel.showLoadingOnStart())
            .collect(AgreementPolicyCollector(viewModel))
}
