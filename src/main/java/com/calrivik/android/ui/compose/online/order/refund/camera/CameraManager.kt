/*
 * Wraps the CameraX work of the refund camera. It picks the photo folder and gets the process
 * camera provider without blocking. It saves one capture to a time-named JPEG, reporting success
 * as a CameraEvent and failure through the error callback.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Takes the photos of the camera screen: gives the camera provider, the folder the photos go to,
 * and saves one capture there.
 */
class CameraManager(private val context: Context) {

    /**
     * This is a getter, so each read works out the folder again and calls mkdirs again.
     */
    val outputDirectory: File
        get() {
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let { File(it, "camera").apply { mkdirs() } }
            // Falls back to the app's internal filesDir when there is no external media dir or the
            // camera folder could not be made.
            return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
        }

    /**
     * Suspends until the provider future completes; the listener resumes the coroutine on the main
     * executor.
     */
    suspend fun getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
        ProcessCameraProvider.getInstance(context).also { future ->
            future.addListener({ continuation.resume(future.get()) }, context.getExecutor())
        }
    }

    fun capture(
        imageCapture: ImageCapture,
        outputDirectory: File,
        executor: Executor,
        onImageCaptured: (CameraEvent) -> Unit,
        onError: (ImageCaptureException) -> Unit
    ) {
        // Named by time to the millisecond, with Locale.US so the digits stay ASCII, then .jpg.
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()) + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // A null savedUri falls back to the file's own uri, so the event always carries a
                // uri.
                onImageCaptured(CameraEvent.OnImageCaptured(outputFileResults.savedUri ?: Uri.fromFile(photoFile)))
            }

            override fun onError(exception: ImageCaptureException) {
                onError(exception)
            }
        })
    }

    private companion object {
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }
}

fun Context.getExecutor(): Executor = ContextCompat.getMainExecutor(this)
