/*
 * Wraps a Fail response state as a deferred producer of a ShowFail effect carrying the state's
 * title, message and a true flag.
 */
package com.calrivik.android.ui.compose.online.kurban

import com.calrivik.android.domain.usecase.superapp.GetKurbanSalesInfoUseCase

class FailStateToEffect(private val responseState: GetKurbanSalesInfoUseCase.GetKurbanSalesInfoResponseState.Fail) : () -> KurbanInformationScreenEffect {

    override fun invoke(): KurbanInformationScreenEffect {
        return KurbanInformationScreenEffect.ShowFail(responseState.title, responseState.message, true)
    }
}
