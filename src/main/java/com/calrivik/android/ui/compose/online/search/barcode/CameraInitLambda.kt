/*
 * Sets up barcode scanning when given a PreviewView. It chooses the back camera and creates a
 * single-thread executor for frame analysis. That executor is shut down when the lifecycle owner
 * is destroyed. It then requests the camera provider and registers a CameraBindRunnable to do the
 * binding on the main thread once the provider is ready.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors

internal class CameraInitLambda(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewDelegate: MutableState<Preview?>,
    private val barCodeValue: MutableState<String>,
    private val viewState: OnlineBarcodeViewState,
    private val onViewEvent: (OnlineBarcodeEvent) -> Unit,
    private val searchFlag: Boolean?
) : (PreviewView) -> Unit {
    override fun invoke(previewView: PreviewView) {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        // Each call creates its own executor and lifecycle observer, and the observer is never
        // removed.
        val cameraExecutor = Executors.newSingleThreadExecutor()
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Shutting down on ON_DESTROY stops analysis tasks from running after the
                    // screen's lifecycle ends.
                    cameraExecutor.shutdown()
                }
            }
        )
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // CameraX requires bindToLifecycle on the main thread, so the listener runs on the main
        // executor.
        cameraProviderFuture.addListener(
            CameraBindRunnable(
                cameraProviderFuture = cameraProviderFuture,
                lifecycleOwner = lifecycleOwner,
                cameraSelector = cameraSelector,
                previewView = previewView,
                previewDelegate = previewDelegate,
                barCodeValue = barCodeValue,
                viewState = viewState,
                onViewEvent = onViewEvent,
                searchFlag = searchFlag,
                cameraExecutor = cameraExecutor
            ),
            ContextCompat.getMainExecutor(context)
        )
    }
}
