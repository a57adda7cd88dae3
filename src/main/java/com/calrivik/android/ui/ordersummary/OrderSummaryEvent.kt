/*
 * Lists the order summary screen's events, including one carrying a newly created order's items,
 * id, amount and payment type.
 */
package com.calrivik.android.ui.ordersummary

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.ui.base.Event

sealed class OrderSummaryEvent : Event {
    data object GetOrder : OrderSummaryEvent()
    data object MyOrdersClicked : OrderSummaryEvent()
    data object HomeClicked : OrderSummaryEvent()

    /**
     * The item list is nullable, so handlers must allow for it missing.
     */
    data class PersonaOrderCreated(
        val list: List<CartItem>?,
        val orderId: String,
        val amount: Int,
        val paymentType: String
    ) : OrderSummaryEvent()
}
