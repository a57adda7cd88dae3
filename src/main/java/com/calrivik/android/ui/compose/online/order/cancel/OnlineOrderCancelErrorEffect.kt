/*
 * Maps the Error result of loading the order detail to a ShowError effect carrying its throwable,
 * with the flag set to true.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase

class OnlineOrderCancelErrorEffect(
    private val state: GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Error
) : Function0<OnlineOrderCancelEffect> {

    override fun invoke(): OnlineOrderCancelEffect {
        return OnlineOrderCancelEffect.ShowError(state.throwable, true)
    }
}
