/*
 * Defines the closed set of events the online order detail screen can raise, each an Event
 * subtype. Data objects carry no payload, while data classes carry the shipment id, product id or
 * invoice URL that the handler needs.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.ui.base.Event

/**
 * Because the interface is sealed, a when over these events can be exhaustive, so adding a case
 * makes every such when handle it.
 */
sealed interface OnlineOrderDetailEvent : Event {
    data object ScreenInit : OnlineOrderDetailEvent
    data object FirebaseSendScreenEvent : OnlineOrderDetailEvent
    data class OnCancelOrderClicked(val shipmentId: String) : OnlineOrderDetailEvent
    data class OnReturnOrderClicked(val shipmentId: String) : OnlineOrderDetailEvent
    data class OnInvoiceSelected(val url: String) : OnlineOrderDetailEvent
    data object OnShowInvoiceClicked : OnlineOrderDetailEvent
    data object OnSalesAgreementClicked : OnlineOrderDetailEvent
    data object OnSalesAgreementDismiss : OnlineOrderDetailEvent
    data class OnProductClicked(val productId: String) : OnlineOrderDetailEvent
    data object OnKurbanInfoClicked : OnlineOrderDetailEvent
    data object OnLiveSupportClicked : OnlineOrderDetailEvent
    data object OnRateOrderClicked : OnlineOrderDetailEvent
    data object Back : OnlineOrderDetailEvent

    /** OTV dialog gösterildi */
    data object OnOTVDialogShown : OnlineOrderDetailEvent

    /** Fail modal kapatıldı */
    data object OnFailModalDismiss : OnlineOrderDetailEvent

    /** Fatura modal kapatıldı */
    data object InvoiceModalDismiss : OnlineOrderDetailEvent
}
