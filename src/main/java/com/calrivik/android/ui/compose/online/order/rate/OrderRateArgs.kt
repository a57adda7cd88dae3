/*
 * Reads the four order navigation arguments from saved state and percent-decodes them into plain
 * strings.
 */
package com.calrivik.android.ui.compose.online.order.rate

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class OrderRateArgs(
    val id: String,
    val address: String,
    val cost: String,
    val date: String,
) {
    /**
     * The keys must match onlineOrderRateNavArguments. checkNotNull throws IllegalStateException
     * on any null result, so a missing argument makes the ViewModel creation fail.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        id = checkNotNull(Uri.decode(savedStateHandle.get<String>("order_id"))),
        address = checkNotNull(Uri.decode(savedStateHandle.get<String>("address"))),
        cost = checkNotNull(Uri.decode(savedStateHandle.get<String>("total_cost"))),
        date = checkNotNull(Uri.decode(savedStateHandle.get<String>("date")))
    )
}
