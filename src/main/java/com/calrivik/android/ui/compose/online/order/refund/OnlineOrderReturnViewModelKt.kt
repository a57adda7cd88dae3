/*
 * Turns an image file into Base64 text: the file is decoded, turned upright from its EXIF
 * orientation, compressed to JPEG at quality 60, then Base64-encoded. Any exception along the way
 * gives a null result, and the bitmaps are recycled in finally whether or not encoding succeeded.
 */
package com.calrivik.android.ui.compose.online.order.refund

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

internal fun compressToJpeg(bitmap: Bitmap): ByteArray {
    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)

    val byteArray = outputStream.toByteArray()
    outputStream.close()

    return byteArray
}

/** Reads the image at [path], applies its EXIF rotation and returns it as Base64 JPEG; null on failure. */
fun encodeImage(path: String): String? {
    var encodedImage: String? = null
    var originalBitmap: Bitmap? = null
    var rotatedBitmap: Bitmap? = null
    try {
        val file = File(path)
        // If the file cannot be decoded, decodeFile returns null and the non-null bitmap parameter
        // of rotateByExif throws, so the catch returns null.
        val decoded = BitmapFactory.decodeFile(file.absolutePath)
        originalBitmap = decoded
        val rotated = rotateByExif(file, decoded)
        rotatedBitmap = rotated
        encodedImage = Base64.encodeToString(compressToJpeg(rotated), Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        originalBitmap?.recycle()
        rotatedBitmap?.recycle()
    }
    return encodedImage
}

internal fun rotateByExif(
    file: File,
    bitmap: Bitmap,
): Bitmap {
    val exif = ExifInterface(file.absoluteFile.toString())
    val orientation =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    val matrix = Matrix()
    // Only the three rotation values change the matrix; other orientations, including mirrored
    // ones, leave it as identity and the copy is not rotated. For example, ROTATE_90 on a
    // 4000×3000 bitmap yields a 3000×4000 result.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
    }

    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
