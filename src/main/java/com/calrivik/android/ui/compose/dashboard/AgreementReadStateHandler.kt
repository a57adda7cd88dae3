/*
 * Handles the result of marking an agreement as read: on success, it resets the dashboard content
 * through the view model.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.SetAgreementReadUseCase

class AgreementReadStateHandler(private val viewModel: DashboardViewModel) :
    suspend (SetAgreementReadUseCase.SetAgreementReadState) -> Unit {
    override suspend fun invoke(result: SetAgreementReadUseCase.SetAgreementReadState) {
        // Results other than Success are ignored, so the state stays as it was.
        when (result) {
            is SetAgreementReadUseCase.SetAgreementReadState.Success -> {
                viewModel.setState(DashboardStateLambda.ViewStateContentReset)
            }

            else -> Unit
        }
    }
}
