/*
 * Reacts to each result of linking a card to the client by updating checkout state and, when an
 * OTP is needed, starting its timer.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.LinkCardToClientUseCase

class LinkCardToClientCollector(private val model: OnlineCheckoutViewModel) {
    suspend fun emit(it: LinkCardToClientUseCase.LinkCardToClientState) {
        // This update is applied on every emit before the branch, so a Fail or OtpRequired result
        // adds its own update on top of it, and any other result stops here.
        model.setState(GiftCardStatusState(model, 17))

        when (it) {
            is LinkCardToClientUseCase.LinkCardToClientState.Fail -> {
                    model.setState(LinkCardFailStateUpdate(it))
            }
            LinkCardToClientUseCase.LinkCardToClientState.OtpRequired -> {
                model.startMasterCardOtpTimer()
                model.setState(CheckoutCompletedState.otpRequired)
            }
            else -> {}
        }
    }


}
