/*
 * Collects the dashboard use case in the caller's scope and turns each emitted result into a
 * view-state update on the view model.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.GetDashboardUseCase
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class DashboardFlowCollector2(
    private val viewModel: DashboardViewModel,
) {
    fun collect(scope: CoroutineScope) {
        // The ResetStateCollector in onStart runs before collection begins. Error shows a dialog
        // state, while Fail and Success are wrapped in update objects. The when must cover every
        // GetDashboardState subtype. catch sends exceptions from any earlier step to Crashlytics
        // and ends the flow without rethrowing them.
        viewModel.dashboardUseCase()
            .onStart(ResetStateCollector(viewModel))
            .onEach { state ->
                when (state) {
                    is GetDashboardUseCase.GetDashboardState.Error -> viewModel.setState(DashboardStateLambda.ViewStateDialogShown)
                    is GetDashboardUseCase.GetDashboardState.Fail -> viewModel.setState(GetDashboardFailStateUpdate(state))
                    is GetDashboardUseCase.GetDashboardState.Success -> viewModel.setState(GetDashboardItemsStateUpdate(state))
                }
            }
            .catch { e -> Firebase.crashlytics.recordException(e) }
            .launchIn(scope)
    }
}
