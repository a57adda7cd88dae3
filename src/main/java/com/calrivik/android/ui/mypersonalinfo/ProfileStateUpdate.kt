/*
 * Builds a fresh MyPersonalInfoState from a successful profile load by copying six profile fields.
 * The current state passed in is ignored, so isLoading and any other field take their constructor
 * defaults.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.GetProfileUseCase

class ProfileStateUpdate(private val state: GetProfileUseCase.UserPublicState.Success) : (MyPersonalInfoState) -> MyPersonalInfoState {
    override fun invoke(
        current: MyPersonalInfoState
    ): MyPersonalInfoState = MyPersonalInfoState(
        name = state.name,
        lastName = state.lastName,
        email = state.email,
        msisdn = state.msisdn,
        birthday = state.birthday,
        gender = state.gender
    )
}
