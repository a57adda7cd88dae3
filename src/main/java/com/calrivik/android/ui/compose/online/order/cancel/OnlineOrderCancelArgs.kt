/*
 * Holds the cancel screen's order and shipment ids, read from the "order_id" and "shipment_id"
 * keys; a missing key throws IllegalStateException.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.lifecycle.SavedStateHandle

class OnlineOrderCancelArgs(
    val orderId: String,
    val shipmentId: String,
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        orderId = checkNotNull(savedStateHandle["order_id"]),
        shipmentId = checkNotNull(savedStateHandle["shipment_id"]),
    )
}
