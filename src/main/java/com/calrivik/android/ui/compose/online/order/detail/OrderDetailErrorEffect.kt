/*
 * Turns an order detail error into a ShowError effect carrying its throwable, always with
 * shouldBack true, built fresh on each call.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase

class OrderDetailErrorEffect(
    private val errorState: GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Error
) : () -> OnlineOrderDetailEffect.ShowError {
    override fun invoke(): OnlineOrderDetailEffect.ShowError {
        return OnlineOrderDetailEffect.ShowError(errorState.throwable, shouldBack = true)
    }
}
