/*
 * Starts the camera permission check when invoked. It first marks the permission state as granted,
 * then passes checkAndRequestCameraPermission a barcode click handler that wraps the shared
 * callback. The mode number picks that handler, so one requester can serve several screens.
 */
package com.calrivik.android.ui.compose.online.home

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.calrivik.android.ui.compose.online.landing.BarcodeClickLambda
import com.calrivik.android.ui.compose.online.search.BarcodeClickHandler2
import com.calrivik.android.ui.compose.online.search.checkAndRequestCameraPermission

class CameraPermissionRequester(
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val isCameraPermissionGranted: MutableState<Boolean>,
    private val onPermissionResult: (Nothing) -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // The event type of the callback depends on the screen chosen by mode.
        @Suppress("UNCHECKED_CAST")
        val onEvent = onPermissionResult as (Any?) -> Unit
        // The flag is set before the check runs, whatever the check later finds.
        isCameraPermissionGranted.value = true
        // Mode 0 uses this package's BarcodeClickHandler, mode 1 uses BarcodeClickLambda, and any
        // other value uses BarcodeClickHandler2.
        when (mode) {
            0 -> checkAndRequestCameraPermission(
                context,
                Manifest.permission.CAMERA,
                permissionLauncher,
                BarcodeClickHandler(onEvent = onEvent)
            )
            1 -> checkAndRequestCameraPermission(
                context,
                Manifest.permission.CAMERA,
                permissionLauncher,
                BarcodeClickLambda(onEvent)
            )
            else -> checkAndRequestCameraPermission(
                context,
                Manifest.permission.CAMERA,
                permissionLauncher,
                BarcodeClickHandler2(onEvent)
            )
        }
    }
}
