/*
 * Forwards its sixteen constructor values to Content in the same order, so a caller can hold the
 * full argument set as one object and invoke it later as a composable.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import java.io.File
import java.util.concurrent.Executor

@Suppress("FunctionNaming")
internal class CameraContentRestarter(
    private val context: Context,
    private val previewView: PreviewView,
    private val cameraManager: CameraManager,
    private val imageCapture: ImageCapture,
    private val outputDirectory: File,
    private val executor: Executor,
    private val onEvent: (Uri) -> Unit,
    private val onEffect: (CameraEffect) -> Unit,
    private val photoUri: Uri?,
    private val hint: String,
    private val onRetry: () -> Unit,
    private val isReady: Boolean,
    private val onAction: (CameraEvent) -> Unit,
    private val onClose: () -> Unit,
    private val onSettings: () -> Unit,
    private val onRequest: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Arguments are positional, so reordering constructor parameters would silently move values
     * into the wrong Content slots wherever neighbours share a type, such as the several () ->
     * Unit callbacks.
     */
    @Composable
    override fun invoke() = Content(
        context,
        previewView,
        cameraManager,
        imageCapture,
        outputDirectory,
        executor,
        onEvent,
        onEffect,
        photoUri,
        hint,
        onRetry,
        isReady,
        onAction,
        onClose,
        onSettings,
        onRequest,
    )
}
