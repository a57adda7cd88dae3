// Stand-in for the device's camera and the barcode scanner library (this host has no camera): what the scanner hands to the app's callback when it reads a code, or the frame the camera hands to a screen's analyzer.
package com.calrivik.android.ui.barcode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.transform.CoordinateTransform
import androidx.camera.view.transform.OutputTransform
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A code read by the scanner: the barcode screen's scanner callback ([BarcodeScanResultHandler]) gets [code] as the
 * scanner library finds it in a camera frame, its box inside the screen's guide frame. The frame, the scanner and the
 * image are plain stand-ins: they hold nothing, and a call on them answers nothing.
 */
object ScannedCode {
    fun read(screen: BarcodeFragment, code: String) {
        val frame = Size(1080, 1920)
        val guide = RectF(140f, 760f, 940f, 1160f)
        val box = Rect(200, 1010, 880, 1150)
        val transform = CoordinateTransform(OutputTransform(Matrix(), frame), OutputTransform(Matrix(), frame))
        BarcodeScanResultHandler(screen, transform, guide, standIn(BarcodeScanner::class.java), standIn(ImageProxy::class.java))
            .invoke(listOf(barcode(code, box)))
    }

    /**
     * A camera frame with [code] in it, handed to the analyzer that a Compose barcode screen bound to the camera
     * ([CameraProvider]); the scanner ([Scanner]) reads [code] in it. Tests that use it name both shadows and
     * instrument `androidx.camera.lifecycle` and `com.google.mlkit.vision.barcode`.
     */
    fun show(code: String) {
        val analysis = CameraProvider.bound.filterIsInstance<ImageAnalysis>().last()
        val analyzer = ImageAnalysis::class.java.getDeclaredField("mSubscribedAnalyzer").apply { isAccessible = true }
            .get(analysis) as ImageAnalysis.Analyzer
        Scanner.code = code
        analyzer.analyze(standIn(ImageProxy::class.java) { method ->
            when (method) {
                "toBitmap" -> Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
                "getImageInfo" -> standIn(ImageInfo::class.java)
                else -> null
            }
        })
    }

    /** The device's camera: CameraX binds a screen's use cases to it and gets a camera that answers nothing. */
    @Implements(ProcessCameraProvider::class)
    class CameraProvider {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
            bound = useCases.filterNotNull()
            return standIn(Camera::class.java)
        }

        companion object {
            var bound: List<UseCase> = emptyList()
        }
    }

    /** The scanner library's client: it finds the code of [show] in the frame it is given. */
    @Implements(BarcodeScanning::class)
    class Scanner {
        companion object {
            var code = ""

            @JvmStatic
            @Implementation
            fun getClient(): BarcodeScanner = standIn(BarcodeScanner::class.java) { method ->
                if (method == "process") Tasks.forResult(listOf(barcode(code, Rect(200, 1010, 880, 1150)))) else null
            }
        }
    }

    private fun barcode(code: String, box: Rect) = Barcode(standIn(BarcodeSource::class.java) { method ->
        when (method) {
            "getRawValue", "getDisplayValue" -> code
            "getBoundingBox" -> Rect(box)
            "getFormat" -> Barcode.FORMAT_EAN_13
            "getValueType" -> Barcode.TYPE_PRODUCT
            else -> null
        }
    })

    /** An object of [type] whose calls answer [answer] (by method name), or nothing (zero, false, null). */
    private fun <T> standIn(type: Class<T>, answer: (String) -> Any? = { null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        })
}
