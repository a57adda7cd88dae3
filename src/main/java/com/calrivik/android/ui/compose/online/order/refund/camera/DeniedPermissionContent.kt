/*
 * Shows the camera permission prompt for a denied status. One action asks the system for the
 * permission again and another opens the app's settings page.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.content.Context
import androidx.compose.runtime.Composable
import com.calrivik.android.common.extensions.navigateToAppSettings
import com.calrivik.android.ui.compose.online.order.refund.camera.permission.NeedCameraPermission
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

internal class DeniedPermissionContent(
    private val permissionState: PermissionState,
    private val context: Context,
) : @Composable (PermissionStatus.Denied) -> Unit {
    @Composable
    override fun invoke(status: PermissionStatus.Denied) {
        // The rationale flag comes from the permission library's denied status, so the prompt
        // learns whether the user should be told why the permission is needed.
        NeedCameraPermission(
            { permissionState.launchPermissionRequest() },
            navigateToSettings = { context.navigateToAppSettings() },
            showRationale = status.shouldShowRationale,
        )
    }
}
