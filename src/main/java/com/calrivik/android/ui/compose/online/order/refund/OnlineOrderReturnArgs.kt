/*
 * Carries the order and shipment ids that the return screen is opened with.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.lifecycle.SavedStateHandle

internal class OnlineOrderReturnArgs(
    val orderId: String,
    val shipmentId: String
) {
    /**
     * Reads both ids by the route's argument keys; checkNotNull throws IllegalStateException if
     * either is absent.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        orderId = checkNotNull(savedStateHandle[orderIdArg]),
        shipmentId = checkNotNull(savedStateHandle[shipmentIdArg])
    )
}
