/*
 * Reacts to each plus token state from the token flow. A Fail becomes a PlusTokenFailReducer state
 * update, an Error is ignored, and a Success drives the token follow-up steps on the view model.
 */
package com.calrivik.android.ui.compose.dashboard

import android.net.Uri

import com.calrivik.android.domain.usecase.plus.GetPlusTokenUseCase

import kotlinx.coroutines.flow.FlowCollector

class PlusTokenStateCollector(
    private val viewModel: DashboardViewModel,
    private val uri: Uri?
) : FlowCollector<GetPlusTokenUseCase.PlusTokenState> {

    override suspend fun emit(value: GetPlusTokenUseCase.PlusTokenState) {
        onPlusTokenState(value)
    }

    private suspend fun onPlusTokenState(state: GetPlusTokenUseCase.PlusTokenState) {
        when (state) {
            is GetPlusTokenUseCase.PlusTokenState.Fail -> {
                val retryId = PlusTokenFailReducer(state)
                viewModel.setState(retryId)
            }
            is GetPlusTokenUseCase.PlusTokenState.Error -> {}
            is GetPlusTokenUseCase.PlusTokenState.Success -> {
                // The token is saved before the dashboard properties request uses its access
                // token, and before the deeplink uri, which may be null, is handled.
                viewModel.dataStoreHelper.savePlusToken(state.tokenData)
                viewModel.getHadiDashboardProperties(state.tokenData.accessToken)
                viewModel.handlePlusDeeplink(uri)
            }
        }
    }
}
