/*
 * Maps the Error result of the cancel request to a ShowError effect carrying its throwable, with
 * the flag set to true.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.domain.usecase.superapp.OnlineOrderCancelUseCase

class OnlineCancelErrorEffect(
    private val state: OnlineOrderCancelUseCase.OnlineCancelOrderState.Error
) : Function0<OnlineOrderCancelEffect> {

    override fun invoke(): OnlineOrderCancelEffect {
        return OnlineOrderCancelEffect.ShowError(state.throwable, true)
    }
}
