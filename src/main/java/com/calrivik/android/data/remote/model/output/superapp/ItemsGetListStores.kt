/*
 * Describes one store with its coordinates, address, optional distance and stock level, and
 * formats that distance for display.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Stable
@Parcelize
data class ItemsGetListStores(
    val id: String?,
    val lat: Double,
    val lng: Double,
    val address: String,
    val city: String,
    val townShip: String,
    val name: String,
    val distance: Double?,
    val stockLevel: StockType?
): Parcelable{

    val formattedDistance:String get() {
        // The distance is truncated, not rounded, and grouped the Turkish way: 12345.7 becomes
        // "12.345". A null distance gives "-".
        return distance?.toInt()?.let { String.format(Locale("tr", "TR"), "%,d", it) } ?: "-"
    }

}
