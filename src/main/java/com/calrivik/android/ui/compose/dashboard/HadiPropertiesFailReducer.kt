/*
 * Reducer that marks the dashboard view state as failed and copies in the failure's friendly
 * message.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.plus.GetHadiDashboardPropertiesUseCase

internal class HadiPropertiesFailReducer(
    private val state: GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(viewState: DashboardViewState): DashboardViewState {
        // The stored state must be Fail; any other subtype makes this cast throw
        // ClassCastException.
        return viewState.copy(
            isShowFail = true,
            friendlyMessage = (state as GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState.Fail).friendlyMessage
        )
    }
}
