/*
 * Reducer that ignores the current state and yields an empty nearest-addresses list.
 */
package com.calrivik.android.ui.map

class EmptyNearestAddressesState : (MapState)-> MapState {
    override fun invoke(p1: MapState): MapState {
        return MapState.GetNearestAddresses(arrayListOf())
    }
}
