/*
 * User actions on the map screen; the search and address events carry text, and GetCoordinate
 * carries a latitude and longitude.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.ui.base.Event

sealed class MapEvent : Event {
    data object BackClicked : MapEvent()
    class SearchNearestAddressByInput(val query: String) : MapEvent()
    data object UseCurrentLocationClicked : MapEvent()
    class GetCoordinate(val latitude: Double, val longitude: Double) : MapEvent()
    class GetAddressByInput(val description: String) : MapEvent()
    data object UseAddressButtonClicked : MapEvent()
}
