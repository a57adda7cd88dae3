/*
 * State reducer that sets the loading flag on a copy of the view model's current state, with the
 * value chosen by an integer code.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import kotlin.jvm.internal.Lambda

class SetLoadingStateLambda(
    private val viewModel: DashboardProfileViewModel,
    private val loading: Int
) : Lambda<DashboardProfileViewState>(1), Function1<DashboardProfileViewState, DashboardProfileViewState> {

    /**
     * Code 0 gives loading = true. Any other value, such as the 1 that HandleSignOutCoroutine
     * passes, gives false. The viewState argument is ignored.
     */
    override fun invoke(viewState: DashboardProfileViewState): DashboardProfileViewState = when (this.loading) {
        0 -> viewModel.currentState.copy(loading = true)
        else -> viewModel.currentState.copy(loading = false)
    }
}
