/*
 * Carries the order id for the detail screen, read from saved state under the "order_id" key.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.lifecycle.SavedStateHandle

class PreviousOrderDetailArgs(val id: String) {
    /**
     * checkNotNull throws IllegalStateException when the key is absent or holds null.
     */
    constructor(savedStateHandle: SavedStateHandle): this(checkNotNull(savedStateHandle.get<String>("order_id")))
}
