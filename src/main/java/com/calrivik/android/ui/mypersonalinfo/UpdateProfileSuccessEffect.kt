/*
 * Maps, when invoked, an update-profile SuccessProfileState to the screen's Success effect,
 * copying its title and message unchanged.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.UpdateProfileUseCase.UpdateProfileState

class UpdateProfileSuccessEffect(
    private val state: UpdateProfileState.SuccessProfileState
) : () -> MyPersonalInfoEffect {

    override fun invoke(): MyPersonalInfoEffect {
        val successState = state as UpdateProfileState.SuccessProfileState
        return MyPersonalInfoEffect.Success(
            title = successState.title,
            message = successState.message
        )
    }
}
