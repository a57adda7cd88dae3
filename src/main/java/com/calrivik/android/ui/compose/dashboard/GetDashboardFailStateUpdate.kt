/*
 * Reducer for a failed dashboard fetch: it clears loading and wraps the Fail state's title and
 * message in a FriendlyMessage, and it leaves isShowFail unchanged, unlike the favourite failure.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetDashboardUseCase

internal class GetDashboardFailStateUpdate(
    private val state: GetDashboardUseCase.GetDashboardState.Fail,
) : (DashboardViewState) -> DashboardViewState {
    override fun invoke(it: DashboardViewState): DashboardViewState = it.copy(
        loading = false,
        friendlyMessage = FriendlyMessage(title = state.title, message = state.message),
    )
}
