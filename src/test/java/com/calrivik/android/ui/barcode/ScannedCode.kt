// Stand-in for the device's camera and the barcode scanner library (this host has no camera): what the scanner hands to the app's callback when it reads a code.
package com.calrivik.android.ui.barcode

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.camera.view.transform.CoordinateTransform
import androidx.camera.view.transform.OutputTransform
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy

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
        val barcode = Barcode(standIn(BarcodeSource::class.java) { method ->
            when (method) {
                "getRawValue", "getDisplayValue" -> code
                "getBoundingBox" -> Rect(box)
                "getFormat" -> Barcode.FORMAT_EAN_13
                "getValueType" -> Barcode.TYPE_PRODUCT
                else -> null
            }
        })
        BarcodeScanResultHandler(screen, transform, guide, standIn(BarcodeScanner::class.java), standIn(ImageProxy::class.java))
            .invoke(listOf(barcode))
    }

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
