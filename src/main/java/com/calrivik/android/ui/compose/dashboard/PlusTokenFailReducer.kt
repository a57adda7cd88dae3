/*
 * Reducer that shows the failure view for a failed plus token request, along with its friendly
 * message.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.plus.GetPlusTokenUseCase

internal class PlusTokenFailReducer(
    private val state: GetPlusTokenUseCase.PlusTokenState
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(viewState: DashboardViewState): DashboardViewState {
        // The stored state must be Fail, or the cast throws ClassCastException.
        return viewState.copy(
            isShowFail = true,
            friendlyMessage = (state as GetPlusTokenUseCase.PlusTokenState.Fail).friendlyMessage
        )
    }
}
