/*
 * Holds shared reducers for starting and resetting a search, plus an event handler that does
 * nothing.
 */
package com.calrivik.android.ui.compose.online.search.barcode

internal object BarcodeViewStateReducer {
    /**
     * Discards every event it receives.
     */
    val IgnoreEventHandler: (OnlineBarcodeEvent) -> Unit = { }
    val SearchStartedReducer: (OnlineBarcodeViewState) -> OnlineBarcodeViewState = { current ->
        current.copy(isSearching = true)
    }
    /**
     * Unlike SearchStartedReducer, this also drops the barcode and the found flag, while productId
     * and channel stay unchanged.
     */
    val SearchIdleReducer: (OnlineBarcodeViewState) -> OnlineBarcodeViewState = { current ->
        current.copy(barcode = null, isFind = false, isSearching = false)
    }
}
