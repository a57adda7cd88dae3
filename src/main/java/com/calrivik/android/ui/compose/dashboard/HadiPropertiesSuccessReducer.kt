/*
 * Reducer that copies the loaded dashboard properties from a success state into the view state.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.plus.GetHadiDashboardPropertiesUseCase

internal class HadiPropertiesSuccessReducer(
    private val state: GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(viewState: DashboardViewState): DashboardViewState {
        // The stored state must be Success; any other subtype makes this cast throw
        // ClassCastException.
        return viewState.copy(
            hadiDashboardProperties = (state as GetHadiDashboardPropertiesUseCase.HadiDashboardPropertiesState.Success).properties
        )
    }
}
