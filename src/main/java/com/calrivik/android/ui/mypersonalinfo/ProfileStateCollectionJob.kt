/*
 * Pushes a loaded profile into the view model's state; only the Success variant causes a setState,
 * and every other state is ignored.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.GetProfileUseCase

suspend fun GetProfileUseCase.UserPublicState.updateProfileState(
    viewModel: MyPersonalInfoViewModel
) {
    when (this) {
        is GetProfileUseCase.UserPublicState.Success -> {
            viewModel.setState(ProfileStateUpdate(state = this))
        }
        else -> Unit
    }
}
