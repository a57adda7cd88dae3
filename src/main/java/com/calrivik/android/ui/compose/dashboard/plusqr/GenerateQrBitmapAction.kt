/*
 * Renders the given text as a QR code into a square bitmap whose side is the state's plusQrSize,
 * then stores it in the state through BitmapStateUpdate. ZXing encodes the text into a bit matrix
 * with no quiet-zone margin. Each set module is painted black and every other pixel white, one
 * pixel at a time.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import timber.log.Timber

@Suppress("UnusedPrivateMember")
private fun GenerateQrBitmapAction(
    viewModel: PlusQrViewModel,
    code: String,
) {
    val writer = QRCodeWriter()
    val hints = mutableMapOf<EncodeHintType, Any>()
    hints[EncodeHintType.MARGIN] = 0
    val size = viewModel.currentState.plusQrSize
    // On WriterException the matrix is null, so the loops paint every pixel white at size by size.
    val bitMatrix = try {
        writer.encode(code, BarcodeFormat.QR_CODE, size, size, hints)
    } catch (e: WriterException) {
        Timber.e(e, "Failed to create bitmap")
        null
    }
    val bitMatrixWidth = bitMatrix?.width ?: size
    val bitMatrixHeight = bitMatrix?.height ?: size
    val bitmap = Bitmap.createBitmap(bitMatrix?.width ?: size, bitMatrix?.height ?: size, Bitmap.Config.RGB_565)
    for (x in 0 until bitMatrixWidth) {
        for (y in 0 until bitMatrixHeight) {
            bitmap.setPixel(x, y, if (bitMatrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
        }
    }
    viewModel.setState(BitmapStateUpdate(bitmap))
}
