package com.calrivik.android.ui.map

/**
 * Sets the displaying for currently located address
 * @return - returns the new state
 */
class SetAddressDisplayState(private val viewModel: MapViewModel) : (MapState)-> MapState{
    override fun invoke(p1: MapState): MapState {
        // Throws if viewModel.addressOutput is null at the time this runs.
        return MapState.GetAddress(viewModel.addressOutput!!)
    }

}
