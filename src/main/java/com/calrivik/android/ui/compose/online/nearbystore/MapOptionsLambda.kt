/*
 * Holds shared map lambdas: two that do nothing and a factory that builds GoogleMapOptions with a
 * fixed map ID.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.google.android.gms.maps.GoogleMapOptions

object MapOptionsLambda {
    val noop: () -> Unit = {}
    val mapOptions: () -> GoogleMapOptions = { GoogleMapOptions().mapId("https://maps.googleapis.com/maps/api/") }
    val fallback: () -> Unit = {}
}
