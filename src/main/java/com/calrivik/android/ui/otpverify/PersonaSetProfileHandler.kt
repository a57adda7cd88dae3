/*
 * Finishes login after the persona profile step. Whichever outcome arrives, it navigates home,
 * resets the screen state and logs a login event.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase

class PersonaSetProfileHandler(private val viewModel: OtpVerifyViewModel) {

    /**
     * The when covers both states, and the Error result is neither shown to the user nor treated
     * differently. It still counts as a login.
     */
    suspend operator fun invoke(state: PersonaSetProfileUseCase.PersonaSetProfileState) {
        when (state) {
            is PersonaSetProfileUseCase.PersonaSetProfileState.Success -> {
                viewModel.setEffect(GoToHomeEffectFactory.GO_HOME_EFFECT)
                viewModel.setState(OtpVerifyStateReducer.RESET_STATE)
                viewModel.analyticsHelper.login()
            }
            PersonaSetProfileUseCase.PersonaSetProfileState.Error -> {
                viewModel.setEffect(GoToHomeEffectFactory.GO_HOME_EFFECT)
                viewModel.setState(OtpVerifyStateReducer.RESET_STATE)
                viewModel.analyticsHelper.login()
            }
        }
    }

}
