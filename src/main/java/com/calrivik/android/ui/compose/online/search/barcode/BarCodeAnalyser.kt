package com.calrivik.android.ui.compose.online.search.barcode

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.TimeUnit

/**
 * The opt-in suppression covers the image.image access, which CameraX marks as experimental.
 */
@SuppressLint("UnsafeOptInUsageError")
internal class BarCodeAnalyser(
    private val onBarcodeDetected: (barcodes: List<Barcode>) -> Unit,
) : ImageAnalysis.Analyzer {
    /**
     * Starting at zero means the first frame is always analysed.
     */
    private var lastAnalysisTime = 0L
    override fun analyze(image: ImageProxy) {
        val currentTime = System.currentTimeMillis()
        // Scan at most once per second; frames in between are dropped
        if (currentTime - lastAnalysisTime >= TimeUnit.SECONDS.toMillis(1)) {
            image.image?.let { imageToAnalyze ->
                val scanner = BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                        .build()
                )

                val imageToProcess = InputImage.fromMediaImage(
                    imageToAnalyze,
                    image.imageInfo.rotationDegrees
                )

                scanner.process(imageToProcess)
                    .addOnSuccessListener { barcodes -> onBarcodeDetected(barcodes) }
                    .addOnFailureListener {}
                    .addOnCompleteListener {
                        // Close only once ML Kit finishes, success or failure, because the media
                        // image is read until then. The scanner made for this frame is released
                        // with it.
                        image.close()
                        scanner.close()
                    }
            } ?: image.close()
            // The timestamp advances even when image.image is null, so the next attempt still
            // waits a full second.
            lastAnalysisTime = currentTime
        } else {
            // Skipped frames must be closed too, or CameraX stops delivering new ones.
            image.close()
        }
    }
}
