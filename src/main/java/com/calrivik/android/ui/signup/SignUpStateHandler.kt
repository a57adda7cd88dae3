/*
 * Reacts to each sign-up state the use case emits. A completed sign-up runs five steps in order:
 * it clears the selected address, authenticates with the returned custom token, sends the persona
 * profile request, calls subscription management and adds the segment. Error and Fail states each
 * push a matching error effect and then a reduced state. Every other state is ignored.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.SignUpUseCase

class SignUpStateHandler(
    private val viewModel: SignUpViewModel,
    private val rememberLogin: Boolean,
    private val firstName: String,
    private val lastName: String,
    private val segment: String,
    private val birthDate: String,
    private val gender: String
) : suspend (SignUpUseCase.SignUpState) -> Unit {
    override suspend operator fun invoke(
        state: SignUpUseCase.SignUpState
    ) {
        when (state) {
            is SignUpUseCase.SignUpState.SignUpCompleted -> {

                viewModel.rioRepository.clearSelectedAddress()
                viewModel.authenticate(
                    customToken = state.customToken,
                    rememberLogin = rememberLogin
                )
                viewModel.personaSetRequest(
                    firstName = firstName,
                    lastName = lastName,
                    segment = segment,
                    birthDate = birthDate,
                    gender = gender
                )
                viewModel.personaSubscriptionsManageUseCase()
                // The segment value is the session phone number, or an empty string when none is
                // stored.
                viewModel.personaAddSegment(
                    key = segment,
                    value = Session.phoneNumber.orEmpty()
                )
            }

            is SignUpUseCase.SignUpState.Error -> {
                viewModel.setEffect(
                    builder = ShowErrorEffectFactory(state)
                )
                // The effect is set before the state is reduced; Error passes 1 to the reducer and
                // Fail passes 2.
                viewModel.setState(
                    builder = SignUpStateReducer(viewModel, 1)
                )
            }

            is SignUpUseCase.SignUpState.Fail -> {
                viewModel.setEffect(
                    builder = ShowFailEffectFactory(state)
                )
                viewModel.setState(
                    builder = SignUpStateReducer(viewModel, 2)
                )
            }

            else -> {}
        }
    }
}
