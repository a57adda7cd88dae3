/*
 * Wraps an Error response state as a deferred producer of a ShowError effect carrying the state's
 * throwable and a true flag.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.GetKurbanSalesInfoUseCase

class ErrorStateToEffect(private val responseState: GetKurbanSalesInfoUseCase.GetKurbanSalesInfoResponseState.Error) :
    () -> KurbanInformationScreenEffect {

    override fun invoke(): KurbanInformationScreenEffect {
        return KurbanInformationScreenEffect.ShowError(responseState.throwable, true)
    }
}
