/*
 * Each call builds a ShowError effect that carries the Error result's throwable and always asks
 * the screen to go back afterwards.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrdersUseCase.GetOnlineOrdersState

class ErrorEffectLambda(private val error: GetOnlineOrdersState.Error) :
    () -> OnlineMyOrdersListEffect {
    override fun invoke(): OnlineMyOrdersListEffect {
        return OnlineMyOrdersListEffect.ShowError(error.throwable, true)
    }
}
