/*
 * Provides two preset state updates chosen by kind: 0 sets isSearching, and any other value clears
 * loading. The instances hold no state, so the companion presets are shared.
 */
package com.calrivik.android.ui.barcode

class SearchingStateReducer(val kind: Int) : (BarcodeState) -> BarcodeState {
    override fun invoke(p1: BarcodeState): BarcodeState = when (kind) {
        0 -> {
            p1.copy(isSearching = true)
        }
        else -> {
            p1.copy(loading = false)
        }
    }

    companion object {
        val SEARCHING_ON = SearchingStateReducer(0)
        val SEARCHING_OFF = SearchingStateReducer(1)
    }

}
