/*
 * Lists the user actions the order detail screen can report, sealed so a `when` can cover every
 * case; object events carry no data.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.ui.base.Event

sealed class OrderDetailEvent : Event {
    data object OrderNoteArrowClicked : OrderDetailEvent()
    data object Refresh : OrderDetailEvent()
    data object Back : OrderDetailEvent()
    class ProductClicked(val productId:String) : OrderDetailEvent()
    class NoteClicked(val productNote:String) : OrderDetailEvent()
    /**
     * As a data class, two clicks with equal titles compare equal, unlike the plain-class events
     * above.
     */
    data class OnCBClicked(val title: String) : OrderDetailEvent()
    data object RateOrderClicked : OrderDetailEvent()

    data object LiveSupportClicked : OrderDetailEvent()
    data object RequestClicked: OrderDetailEvent()
    data object SalesAgreementClicked : OrderDetailEvent()
    data object InvoiceDetailClicked : OrderDetailEvent()
    data class AcceptedCancelOrder(val reasonKey:String) : OrderDetailEvent()
}
