/*
 * Wraps a Fail response so that calling it builds a ShowFail effect that carries the response's
 * title and message.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.GetKurbanDonationInfoUseCase

internal class FailEffectLambda(
    private val failState: GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState.Fail
) : () -> KurbanInformationScreenEffect {
    override fun invoke(): KurbanInformationScreenEffect {
        // shouldBack is always true here, so every fail shown through this lambda also asks the
        // screen to go back.
        return KurbanInformationScreenEffect.ShowFail(
            title = failState.title,
            message = failState.message,
            shouldBack = true
        )
    }
}
