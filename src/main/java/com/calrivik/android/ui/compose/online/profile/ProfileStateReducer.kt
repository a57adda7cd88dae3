/*
 * Reduces the current view state to a copy that takes the anonymous flag and full name from one
 * profile result.
 */
package com.calrivik.android.ui.compose.online.profile

import com.calrivik.android.domain.usecase.ProfileUseCase

class ProfileStateReducer(private val viewModel: OnlineProfileViewModel,
                          private val profileState: ProfileUseCase.ProfileState
) : (OnlineProfileViewState) -> OnlineProfileViewState {

    override fun invoke(currentState: OnlineProfileViewState): OnlineProfileViewState {
        // Requires a Success result; any other ProfileState throws ClassCastException when
        // invoked.
        val success = profileState as ProfileUseCase.ProfileState.Success
        return currentState.copy(
            isAnonymousUser = success.isAnonymousUser,
            fullName = success.fullName
        )
    }
}
