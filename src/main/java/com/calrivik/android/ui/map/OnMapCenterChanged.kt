/*
 * Sends the map center it receives to the view model as a GetCoordinate event.
 */
package com.calrivik.android.ui.map

internal class OnMapCenterChanged(private val fragment: MapFragment): (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) {
        fragment.viewModel.setEvent(MapEvent.GetCoordinate(latitude, longitude))

    }

}
