package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.GetKurbanDonationInfoUseCase

class ShowErrorEffectLambda(
    private val error: GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState.Error
) : () -> KurbanInformationScreenEffect {

    /**
     * Always asks to go back; the throwable is passed through unchanged.
     */
    override fun invoke(): KurbanInformationScreenEffect = KurbanInformationScreenEffect.ShowError(
        throwable = error.throwable,
        shouldBack = true
    )
}
