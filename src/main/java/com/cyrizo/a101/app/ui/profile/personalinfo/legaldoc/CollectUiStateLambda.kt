/*
 * Suspending block that runs updateCustomerContractConsentUseCase and sends each emitted value to
 * a LegalDocApprovalNonErrorStateCollector until the flow completes.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import kotlinx.coroutines.CoroutineScope

class CollectUiStateLambda(
    private val viewModel: LegalDocApprovalViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.updateCustomerContractConsentUseCase().collect(LegalDocApprovalNonErrorStateCollector(viewModel)))
     }
}
