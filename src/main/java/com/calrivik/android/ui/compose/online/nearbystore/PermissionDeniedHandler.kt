/*
 * Handles a refused location permission by sending NoLocation to the event handler and setting the
 * shared location-access flag to false.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState

@Composable
fun PermissionDeniedHandler(
    permissionState: PermissionState,
    onEvent: (NearByStoreEvent) -> Unit,
    shouldAllowLocationAccess: MutableState<Boolean>
) {
    onEvent.invoke(NearByStoreEvent.NoLocation)
    shouldAllowLocationAccess.value = false
}
