/*
 * State reducer applied after a profile load that copies isAnonymousUser and fullName from a
 * Success profile state onto the view model's current state.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import com.calrivik.android.domain.usecase.ProfileUseCase
import kotlin.jvm.internal.Lambda

class ProfileSuccessStateUpdate(
    private val viewModel: DashboardProfileViewModel,
    private val state: ProfileUseCase.ProfileState
) : Lambda<DashboardProfileViewState>(1), Function1<DashboardProfileViewState, DashboardProfileViewState> {
    /**
     * The viewState argument is unused because the copy starts from viewModel.currentState. state
     * must be ProfileState.Success, or the cast throws ClassCastException.
     */
    override fun invoke(viewState: DashboardProfileViewState): DashboardProfileViewState =
        viewModel.currentState.copy(isAnonymousUser = (state as ProfileUseCase.ProfileState.Success).isAnonymousUser, fullName = (state as ProfileUseCase.ProfileState.Success).fullName)
}
