/*
 * On a picked location, zooms the map to level 18 and sends its coordinates as GetCoordinate.
 */
package com.calrivik.android.ui.map

internal class OnMapLocationPicked(private val fragment: MapFragment): (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) {
        fragment.binding.map.zoom = (18f)
        fragment.viewModel.setEvent(MapEvent.GetCoordinate(latitude, longitude))

    }

}
