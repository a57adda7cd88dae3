/*
 * Suspending block that passes the current isTomApprovalChecked value to
 * changeUserToHadiUserUseCase and sends each emitted state to a LegalDocApprovalStateCollector.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import kotlinx.coroutines.CoroutineScope

class CollectTomApprovalLambda(
    private val viewModel: LegalDocApprovalViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.changeUserToHadiUserUseCase(viewModel.uiState.value.isTomApprovalChecked).collect(LegalDocApprovalStateCollector(viewModel)))
     }
}
