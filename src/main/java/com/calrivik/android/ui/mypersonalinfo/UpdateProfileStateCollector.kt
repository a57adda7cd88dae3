/*
 * Handles each update-profile result by first setting a reducer-built state, then choosing an
 * effect by the result's type. Only a success also calls personaSetRequest with the submitted
 * fields, after the success effect is set. Error and fail results only emit their effect, and any
 * other subtype adds nothing beyond the state change.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.UpdateProfileUseCase.UpdateProfileState

suspend fun updateProfileStateCollector(
    state: UpdateProfileState,
    viewModel: MyPersonalInfoViewModel,
    name: String,
    lastName: String,
    email: String,
    birthDate: String?,
    gender: String?
) {
    viewModel.setState(StateReducer(viewModel, 4))

    when (state) {
        is UpdateProfileState.ErrorState ->
            viewModel.setEffect(UpdateProfileErrorEffect(state))
        is UpdateProfileState.SuccessProfileState -> {
            viewModel.setEffect(UpdateProfileSuccessEffect(state))
            viewModel.personaSetRequest(
                name,
                lastName,
                email,
                birthDate,
                gender
            )
        }
        is UpdateProfileState.FailState ->
            viewModel.setEffect(UpdateProfileFailEffect(state))
        else -> Unit
    }
}
