/*
 * Turns an image Uri into a compressed file. Content Uris are copied into the app's external files
 * directory, and file Uris are used directly. The result is then compressed with Compressor on the
 * IO dispatcher, which writes over that same file.
 */
package com.cyrizo.a101.app.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

suspend fun File.compressImage(context: Context): File {
    return Compressor.compress(context, this, Dispatchers.IO) {
        destination(this@compressImage)
    }
}

suspend fun Uri.toCompressedFile(context: Context): File {
    // Only the last path segment is kept as the base name, and convertContentToFile adds the
    // extension.
    val file = File(path)
    return convertContentToFile(
        context = context,
        data = this,
        fileName = file.name
    )
}

suspend fun convertContentToFile(
    context: Context,
    data: Uri,
    fileName: String
): File {
    val contentResolver = context.contentResolver
    // When the type is unknown it falls back to JPEG, and the type decides the extension; for
    // example, image/png gives "name.png".
    val realType = contentResolver.getType(data) ?: "image/jpeg"
    val mimeTypeMap = MimeTypeMap.getSingleton()
    val ext = mimeTypeMap.getExtensionFromMimeType(realType)
    val file =
        if (data.scheme == ContentResolver.SCHEME_CONTENT) {// test if data is file:// or content://
            val bytes = contentResolver.openInputStream(data)?.use { it.readBytes() }
            val destination = File(context.getExternalFilesDir(null), "$fileName.$ext")
            if (destination.exists()) destination.delete()

            // A failed write is only logged; the destination is still returned and then
            // compressed.
            try {
                FileOutputStream(destination.path).use { fileOutputStream ->
                    fileOutputStream.write(bytes)
                }

            } catch (e: Exception) {
                Timber.tag("File Extensions").d(e.toString())
            }
            destination
        } else data.toFile() // not content, just return non content Uri file.
    return file.compressImage(context)
}
