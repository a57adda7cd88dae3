/*
 * Wraps the store stock navigation argument, failing immediately if saved state lacks it.
 */
package com.calrivik.android.ui.compose.online.storestock

import androidx.lifecycle.SavedStateHandle

internal class StoreStockArgs(val storeStockData: String) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>(storeStockDataArg) ?: error("Required value was null.")
    )
}
