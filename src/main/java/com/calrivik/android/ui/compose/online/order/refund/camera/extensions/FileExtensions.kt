package com.calrivik.android.ui.compose.online.order.refund.camera.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import java.io.File
import java.io.FileOutputStream
import kotlin.io.readBytes

// Copies content URIs into the app's external files dir; other URIs map straight to their file.
// Null when the content gives no stream or its copy can't be written.
suspend fun convertContentToFile(
    context: Context,
    data: Uri,
    fileName: String,
): String? {
    var file: File
    val contentResolver: ContentResolver = context.contentResolver
    val mimeType = contentResolver.getType(data) ?: "image/jpeg"
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

    if (data.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.openInputStream(data)?.use { it.readBytes() }.also { byteArray ->
            file = File(
                context.getExternalFilesDir(null),
                "$fileName.$extension",
            )
            // Removes any earlier copy with this name, so each fileName keeps only one file.
            if (file.exists())
                file.delete()
            try {
                FileOutputStream(file.path).use {
                    it.write(byteArray)
                }
            } catch (e: Exception) {
                Log.d("File Extensions", "$e")
                return null
            }
        }
    } else {
        // toFile() accepts only file-scheme URIs and throws for any other scheme.
        file = data.toFile()
    }

    return file.path
}
