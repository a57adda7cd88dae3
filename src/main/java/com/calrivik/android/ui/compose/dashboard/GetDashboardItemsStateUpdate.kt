/*
 * Reducer for a successful dashboard fetch: it clears loading and replaces the items with the list
 * carried by the Success state.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.GetDashboardUseCase

internal class GetDashboardItemsStateUpdate(
    private val state: GetDashboardUseCase.GetDashboardState.Success,
) : (DashboardViewState) -> DashboardViewState {
    override fun invoke(it: DashboardViewState): DashboardViewState = it.copy(
        loading = false,
        items = state.items,
    )
}
