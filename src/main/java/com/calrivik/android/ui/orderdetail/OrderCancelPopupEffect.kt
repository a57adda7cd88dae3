package com.calrivik.android.ui.orderdetail

/**
 * A missing order is sent with an empty id.
 */
internal class OrderCancelPopupEffect(
    private val viewModel: OrderDetailViewModel,
    private val popupDescResId: Int
) : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect =
        OrderDetailEffect.ShowOrderCancelPopup(viewModel.currentState.order?.orderId ?: "", popupDescResId)
}
