/*
 * Maps, when invoked, an update-profile ErrorState to a ShowError effect, passing the state's
 * message field through as the effect's throwable.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.UpdateProfileUseCase.UpdateProfileState

class UpdateProfileErrorEffect(
    private val state: UpdateProfileState.ErrorState
) : () -> MyPersonalInfoEffect {

    override fun invoke(): MyPersonalInfoEffect =
        MyPersonalInfoEffect.ShowError(
            (state as UpdateProfileState.ErrorState).message
        )
}
