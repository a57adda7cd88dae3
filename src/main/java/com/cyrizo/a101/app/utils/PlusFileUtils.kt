package com.cyrizo.a101.app.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files of the profile photo: the camera target file, copies of picked images and their Base64
 * text for the upload. The context of the last call that had one is kept for the calls without.
 */
class PlusFileUtils {

    var photoFile: File? = null
    var currentPhotoUri: Uri? = null
    private var context: Context? = null

    fun createImageFile(context: Context): File? {
        this.context = context.applicationContext
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return File.createTempFile("JPEG_${stamp}_", ".jpg", dir)
    }

    fun createPhotoUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    fun setCurrentPhotoFileUri() {
        currentPhotoUri = photoFile?.let { Uri.fromFile(it) }
    }

    fun deletePhotoFile() {
        photoFile?.delete()
        photoFile = null
    }

    fun convertFileToBase64StringValue(path: String): String? {
        val file = File(path)
        if (!file.exists()) return null
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }

    fun uriToBase64(context: Context, uri: Uri): String? {
        this.context = context.applicationContext
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun uriToBase64StringValue(context: Context, uri: Uri): String? = uriToBase64(context, uri)

    /** Copies the content behind the uri into a file of the app's cache. */
    fun uriToFile(uri: Uri): File? {
        val context = context ?: return null
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path?.let { File(it) }
        val name = getFileName(context, uri)?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        val file = File(context.cacheDir, name ?: "image.jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /** Copies a picked gallery image into the photo file (a new one when none is held). */
    fun saveImageFromUriToGalleryFile(uri: Uri): File? {
        val context = context ?: return null
        val target = photoFile ?: createImageFile(context) ?: return null
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        photoFile = target
        return target
    }

    private fun getFileName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    companion object {
        /** The file path behind a picked uri, or null when it cannot be resolved to a file. */
        fun getPath(context: Context, uri: Uri): String? {
            if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
            return PlusFileUtils().also { it.context = context.applicationContext }.uriToFile(uri)?.absolutePath
        }
    }
}
