package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl

internal class ShowErrorEffect(
    private val error: FindAddressUseCaseImpl.FindAddressState.Error,
) : () -> KurbanStoreInformationScreenEffect {
    /**
     * Wraps the message in a new Throwable and always asks to go back.
     */
    override fun invoke(): KurbanStoreInformationScreenEffect = KurbanStoreInformationScreenEffect.ShowError(
        throwable = Throwable(error.message),
        shouldBack = true,
    )
}
