package com.calrivik.android.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Prepares camera captures into a new image file of the app; currentPhotoPath is the uri of the
 * last prepared file, set before the capture intent is handed out.
 */
class CameraCaptureManager(private val context: Context) {

    var currentPhotoPath: Uri? = null

    fun dispatchTakePictureIntent(): Intent {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File.createTempFile("JPEG_${stamp}_", ".jpg", dir)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        currentPhotoPath = uri
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
}
