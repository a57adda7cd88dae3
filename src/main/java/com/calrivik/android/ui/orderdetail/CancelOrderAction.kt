/*
 * When invoked, sends an AcceptedCancelOrder event carrying the order id fixed at construction.
 */
package com.calrivik.android.ui.orderdetail

class CancelOrderAction(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(OrderDetailEvent.AcceptedCancelOrder(orderId))
    }
}
