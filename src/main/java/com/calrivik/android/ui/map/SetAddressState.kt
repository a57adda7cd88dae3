/*
 * Reducer that shows the view model's address output, which must be non-null.
 */
package com.calrivik.android.ui.map

class SetAddressState(private val viewModel: MapViewModel) : (MapState) -> MapState {
    override fun invoke(p1: MapState): MapState {
        return MapState.GetAddress(viewModel.addressOutput!!)
    }
}
