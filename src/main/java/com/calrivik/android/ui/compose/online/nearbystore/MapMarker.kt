package com.calrivik.android.ui.compose.online.nearbystore

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState

/**
 * One store pin on the map. A tap hands the store to [onEvent] and consumes the click, so the
 * map does not also treat it as a map click.
 */
@Composable
fun MapMarker(
    context: Context,
    position: LatLng,
    store: ItemsGetListStores,
    index: Int,
    onEvent: (ItemsGetListStores) -> Unit,
) {
    val icon = remember(context) {
        ContextCompat.getDrawable(context, R.drawable.ic_pin)
            ?.toBitmap()
            ?.let(BitmapDescriptorFactory::fromBitmap)
    }
    val markerState = rememberMarkerState(key = "$index", position = position)
    SideEffect {
        if (markerState.position != position) markerState.position = position
    }
    Marker(
        state = markerState,
        title = store.name,
        icon = icon,
        onClick = {
            onEvent(store)
            true
        },
    )
}
