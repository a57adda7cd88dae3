/*
 * Renders the camera screen with fixed state and no-op callbacks, so it can be shown on its own;
 * events, effects and errors are all ignored.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.content.Context
import androidx.compose.runtime.Composable

internal class CameraPreviewModule(
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Positional values, whose meaning follows CameraViewState's constructor order.
        val state = CameraViewState(true, "", false, null, null, false, false)
        val cameraManager = CameraManager(context)
        CameraScreen(
            status = state,
            cameraManager = cameraManager,
            onEvent = EmptyAction,
            outputDirectory = CameraManager(context).outputDirectory,
            executor = context.executor,
            onEffect = CameraResultHandler.ignorePair,
            onException = CameraResultHandler.ignoreError,
        )
    }
}
