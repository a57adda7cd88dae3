/*
 * Forwards map clicks by kind: 0 calls the placeholder's callback without the position. 1 reads
 * the property reference at click time and passes the position. Any other kind offers it to a
 * producer channel with trySend.
 */
package com.calrivik.android.ui.component

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.channels.ProducerScope

internal class MapClickListener(private val target: Any, private val kind: Int) : GoogleMap.OnMapClickListener {

    override fun onMapClick(latLng: LatLng) {
        when (kind) {
            0 -> (target as A101MapPlaceHolder).callback?.invoke()
            // The property is read on every click, so reassigning it later changes which handler
            // runs, and null means nothing runs.
            1 -> (target as (KMutableProperty0<((LatLng) -> Unit)?>)).get()?.invoke(latLng)
            else -> (target as (ProducerScope<LatLng>)).trySend(latLng)
        }
    }
}
