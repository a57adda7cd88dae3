/*
 * When invoked, sends the Back event to the order detail view model.
 */
package com.calrivik.android.ui.orderdetail

class BackButtonAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(OrderDetailEvent.Back)
    }
}
