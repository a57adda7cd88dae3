/*
 * Shows a camera-enable prompt through A101Dialog. Its title, description and icon come from
 * resources, and CameraAlertDialogButton, which receives onAction, supplies its buttons.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Dialog

@Composable
fun CameraAlertDialog(
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A wrapping lambda passes each dismissal on to the caller's onDismiss.
    A101Dialog(
        title = stringResource(R.string.enable_camera),
        description = stringResource(R.string.enable_camera_desc),
        icon = R.drawable.ic_camera,
        onDismiss = { onDismiss() },
        buttons = { CameraAlertDialogButton(onAction) },
        modifier = modifier,
    )
}
