/*
 * Binds the back camera to the lifecycle once the camera provider is ready. It builds a preview on
 * the PreviewView's surface and stores it in previewDelegate. It also sets up latest-frame image
 * analysis that sends detected barcodes to a BarcodeScanListener. The analysis runs on the
 * executor that CameraInitLambda supplies.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

internal class CameraBindRunnable(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraSelector: CameraSelector,
    private val previewView: PreviewView,
    private val previewDelegate: MutableState<Preview?>,
    private val barCodeValue: MutableState<String>,
    private val viewState: OnlineBarcodeViewState,
    private val onViewEvent: (OnlineBarcodeEvent) -> Unit,
    private val searchFlag: Boolean?,
    private val cameraExecutor: ExecutorService
) : Runnable {
    override fun run() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        previewDelegate.value = preview
        // get() blocks until the future completes, but CameraInitLambda only runs this as the
        // future's listener, so by then the provider is ready.
        val cameraProvider = cameraProviderFuture.get()

        val analyzer = BarCodeAnalyser(
            onBarcodeDetected = BarcodeScanListener(
                barcodeState = barCodeValue,
                viewState = viewState,
                onSearch = onViewEvent,
                searchFlag = searchFlag
            )
        )

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so scanning uses
        // only the newest frame.
        val imageAnalysis =
            ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

        imageAnalysis.setAnalyzer(
            cameraExecutor, analyzer
        )

        try {
            // Unbinding first clears every use case bound to this provider, so running this again
            // does not stack a second preview and analysis.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                previewDelegate.value,
                imageAnalysis
            )

        } catch (e: Exception) {
            // The failure is only logged, so the preview stays blank and no barcodes are scanned.
            Log.e("CameraBindRunnable", "Camera binding failed", e)
        }
    }
}
