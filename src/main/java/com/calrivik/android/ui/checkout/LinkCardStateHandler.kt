/*
 * Handles a link-card result. The CheckoutStateUpdate runs first for every input. After that, Fail
 * shows an error and OtpRequired opens the OTP page, while any other state, including null, stops
 * after the update.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.LinkCardToClientUseCase

class LinkCardStateHandler(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(state: LinkCardToClientUseCase.LinkCardToClientState?) {
        viewModel.setState(CheckoutStateUpdate(viewModel,11))
        if (state is LinkCardToClientUseCase.LinkCardToClientState.Fail) {
            viewModel.setEffect(LinkCardFailEffect(state))
        } else if (state is LinkCardToClientUseCase.LinkCardToClientState.OtpRequired) {
            viewModel.setEffect(LinkAccountOtpEffect.otpEffect)
        }
    }
}
