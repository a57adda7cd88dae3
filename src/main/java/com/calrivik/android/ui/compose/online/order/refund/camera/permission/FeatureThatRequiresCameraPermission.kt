/*
 * Renders one of two caller-supplied contents, depending on whether the camera permission is
 * currently granted, using a remembered Accompanist permission state.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.permission

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FeatureThatRequiresCameraPermission(
    deniedContent: @Composable (PermissionStatus.Denied) -> Unit,
    grantedContent: @Composable () -> Unit
) {
    val cameraPermissionState = rememberPermissionState(
        permission = android.Manifest.permission.CAMERA,
        onPermissionResult = {

        }
    )

    // The status is observable state, so a later grant or denial recomposes this function and
    // switches the content shown.
    val status = cameraPermissionState.status

    if (status is PermissionStatus.Granted) {
        grantedContent()
    } else if (status is PermissionStatus.Denied) {
        deniedContent(status)
    }
}
