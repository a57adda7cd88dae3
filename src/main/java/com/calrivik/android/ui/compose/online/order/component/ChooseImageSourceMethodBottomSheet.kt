/*
 * Shows a modal bottom sheet with camera and gallery choices. The caller's dismiss handler and
 * modifier go to the sheet, and the camera and gallery clicks call onTakePhoto and onOpenGallery.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet

/**
 * Ortak şablon: [A101ModalBottomSheet] + [ChooseImageSourceSheetContent].
 */
@Composable
fun ChooseImageSourceMethodBottomSheet(
    onTakePhoto: () -> Unit,
    onOpenGallery: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    A101ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        ChooseImageSourceSheetContent(
            onCameraClick = onTakePhoto,
            onGalleryClick = onOpenGallery,
        )
    }
}
