/*
 * Adapts the camera screen's state and single event callback to the shared Content composable. It
 * splits that callback into a captured-image callback and a back-press callback, and turns the
 * view state's initial data into hint text with a string template. All other dependencies pass
 * through unchanged.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.calrivik.android.ui.compose.online.order.list.OrderListClickAction
import java.io.File
import java.util.concurrent.Executor

internal class CameraContent(
    private val context: Context,
    private val previewView: PreviewView,
    private val cameraManager: CameraManager,
    private val imageCapture: ImageCapture,
    private val outputDirectory: File,
    private val executor: Executor,
    private val onEvent: (CameraEvent) -> Unit,
    private val onEffect: (CameraEffect) -> Unit,
    private val photoUri: Uri?,
    private val viewState: CameraViewState,
    private val hasPermission: Boolean,
    private val onRequest: (CameraEvent) -> Unit,
    private val onBack: () -> Unit,
    private val stateHolder: MutableState<CameraViewState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each captured image's Uri is wrapped in an OnImageCaptured event, so Content reports
        // captures through the same onEvent channel as back presses.
        val onImageCaptured: (Uri) -> Unit =
            { uri: Uri -> onEvent(CameraEvent.OnImageCaptured(uri)) }
        val onBackPress: () -> Unit = { onEvent(CameraEvent.OnCameraBackPress) }
        Content(
            context,
            previewView,
            cameraManager,
            imageCapture,
            outputDirectory,
            executor,
            onImageCaptured,
            onEffect,
            photoUri,
            "${viewState.initialData}",
            onBackPress,
            hasPermission,
            onRequest,
            onBack,
            remember { OrderListClickAction(stateHolder, 3) },
            onBack,
        )
    }
}
