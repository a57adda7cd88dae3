/*
 * Maps, when invoked, an update-profile FailState to a ShowFail effect; the state's message holds
 * both title and text, and when that message is null, both fields of the effect are null.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.UpdateProfileUseCase.UpdateProfileState

class UpdateProfileFailEffect(
    private val state: UpdateProfileState.FailState
) : () -> MyPersonalInfoEffect {

    override fun invoke(): MyPersonalInfoEffect {
        val failState = state as UpdateProfileState.FailState
        val message = failState.message
        return MyPersonalInfoEffect.ShowFail(
            title = message?.title,
            message = message?.message
        )
    }
}
