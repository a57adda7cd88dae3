package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.GetKurbanDonationInfoUseCase

class ShowErrorEffectLambda(
    private val error: GetKurbanDonationInfoUseCase.GetKurbanDonationInfoResponseState.Error
) : () -> Any {

    /**
     * Always asks for a popup; the throwable is passed through unchanged.
     */
    override fun invoke(): Any = KurbanInformationScreenEffect.ShowError(
        error = error.throwable,
        showPopup = true
    )
}
