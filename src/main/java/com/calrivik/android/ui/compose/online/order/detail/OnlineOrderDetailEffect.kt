/*
 * Defines the closed set of one-off effects the online order detail screen can emit, each carrying
 * only the ids or text its target needs; being sealed, a when over it must cover every case.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.ui.base.Effect

sealed interface OnlineOrderDetailEffect : Effect {
    data object Back : OnlineOrderDetailEffect

    data object GoToLiveSupport : OnlineOrderDetailEffect

    /**
     * Both cancel and return carry a shipment id beside the order id, so they act on one shipment.
     */
    data class NavigateToOnlineOrderCancel(
        val orderId: String,
        val shipmentId: String
    ) : OnlineOrderDetailEffect
    data class NavigateToOnlineOrderReturn(
        val orderId: String,
        val shipmentId: String

    ) : OnlineOrderDetailEffect
    data class NavigateToKurbanInfo(
        val kurbanType: String,
        val productId: String
    ) : OnlineOrderDetailEffect

    data class NavigateToProductDetail(
        val productId: String
    ) : OnlineOrderDetailEffect

    data class OpenInvoiceUrl(val url: String) : OnlineOrderDetailEffect

    /**
     * throwable may be null; shouldBack asks the handler to also leave the screen.
     */
    data class ShowError(
        val throwable: Throwable?,
        val shouldBack: Boolean,
    ) : OnlineOrderDetailEffect

    data class ShowFail(
        val title: String?,
        val message: String?,
        val shouldBack: Boolean,
    ) : OnlineOrderDetailEffect

    /**
     * Every field is nullable, so the rating target must handle missing order data.
     */
    data class NavigateToOrderRate(
        val orderId: String?,
        val address: String?,
        val cost: String?,
        val date: String?
    ) : OnlineOrderDetailEffect
}
