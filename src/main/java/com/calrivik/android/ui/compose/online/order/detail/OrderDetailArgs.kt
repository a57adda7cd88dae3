/*
 * Reads the required order_id navigation argument and fails with IllegalStateException when it is
 * absent.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.lifecycle.SavedStateHandle

class OrderDetailArgs(val id: String) {

    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>("order_id"))
    )
}
