/*
 * Wraps an Error result so setEffect can build a ShowError effect that carries its throwable, with
 * the second argument always true.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.domain.usecase.superapp.GetOnlineListOrdersUseCase

class ShowErrorEffectFactory(private val error: GetOnlineListOrdersUseCase.GetOnlineListOrdersState.Error) :
    Function0<OnlineMyOrdersListEffect.ShowError> {
    override fun invoke(): OnlineMyOrdersListEffect.ShowError {
        return OnlineMyOrdersListEffect.ShowError(error.throwable, true)
    }
}
