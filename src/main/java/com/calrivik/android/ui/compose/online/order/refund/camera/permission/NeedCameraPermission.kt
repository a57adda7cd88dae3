/*
 * Shows the camera-permission prompt as an empty-state screen, picking its texts and button action
 * from showRationale.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R

@Composable
fun NeedCameraPermission(
    requestPermission: () -> Unit,
    navigateToSettings: () -> Unit,
    showRationale: Boolean
) {

    // Destructuring an Array reads elements 0 to 2, so each branch must list title, message and
    // button text in this order.
    val (title, message, buttonText) = if (showRationale) {
        arrayOf(
            stringResource(R.string.label_camera_permission_rationale_title),
            stringResource(R.string.camera_permission_msg),
            stringResource(R.string.label_camera_permission_rationale_btn_text)
        )
    } else {
        arrayOf(
            stringResource(R.string.label_camera_permission_title),
            stringResource(R.string.label_camera_permission_msg),
            stringResource(R.string.label_camera_permission_btn_text)
        )
    }
    // The button is always shown; with showRationale true it calls requestPermission, otherwise
    // navigateToSettings. Both cases use the same icon.
    A101EmptyScreenBody(
        iconRes = R.drawable.ic_delete,
        title = title,
        descText = message,
        buttonText = buttonText,
        onButtonClick = { if (showRationale) requestPermission() else navigateToSettings() },
        showButton = true
    )

}
