/*
 * Rebinds the camera: it gets the provider from the camera manager, clears earlier bindings, binds
 * the preview and capture use cases to the lifecycle with the selected lens, then routes the
 * preview into the on-screen view.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

internal class CameraBindAction(
    private val cameraManager: CameraManager,
    private val lifecycleOwner: LifecycleOwner,
    private val preview: Preview,
    private val imageCapture: ImageCapture,
    private val previewView: PreviewView,
    private val selectorState: MutableState<CameraSelector>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cameraProvider = cameraManager.getCameraProvider()
        // A use case can be bound to only one camera at a time, so earlier bindings are dropped
        // before binding again with a selector that may have changed.
        cameraProvider.unbindAll()
        val selector = selectorState.value
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            selector,
            preview,
            imageCapture
        )
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }
}
