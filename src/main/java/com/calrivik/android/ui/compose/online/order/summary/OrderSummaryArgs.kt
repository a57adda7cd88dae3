/*
 * Rebuilds the order id from navigation arguments, URL-decoding it; checkNotNull throws when the
 * value is missing.
 */
package com.calrivik.android.ui.compose.online.order.summary

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class OrderSummaryArgs(
    val orderId: String
) {
    constructor(savedStateHandle: SavedStateHandle) : this(checkNotNull(Uri.decode(savedStateHandle.get<String>(orderIdArg))))
}
