/*
 * Reports a granted location permission by sending PermissionGranted to the event handler.
 */
package com.calrivik.android.ui.compose.online.nearbystore

suspend fun PermissionGrantedHandler(
    onEvent: (NearByStoreEvent) -> Unit
){
    onEvent.invoke(NearByStoreEvent.PermissionGranted)
}
