/*
 * Reducer that builds the next profile state from a use-case result, clearing the loading flag and
 * copying the anonymity flag and full name.
 */
package com.calrivik.android.ui.profile

import com.calrivik.android.domain.usecase.ProfileUseCase

class ProfileStateUpdater(
    private val viewModel: ProfileViewModel,
    private val state: ProfileUseCase.ProfileState
) : (ProfileState) -> ProfileState {
    /**
     * Copies from viewModel.currentState and ignores the passed-in state. The cast throws unless
     * the stored use-case state is Success.
     */
    override fun invoke(state: ProfileState) = viewModel.currentState.copy(
        isLoading = false,
        isAnonymousUser = (this.state as ProfileUseCase.ProfileState.Success).isAnonymousUser,
        fullName = this.state.fullName
    )

}
