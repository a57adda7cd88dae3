package com.calrivik.android.ui.compose.online.order.refund.camera.components

import android.net.Uri
import androidx.compose.runtime.Composable

internal object CameraImagePreviewSampleLambda {
    /**
     * Renders the preview container with Uri.parse("") and no-op close and next callbacks.
     */
    val instance: @Composable() () -> Unit = {
        CameraImagePreviewContainer(
            uri = Uri.parse(""),
            navigateToClose = {},
            navigateToNext = {},
        )
    }
}
