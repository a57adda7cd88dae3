/*
 * Converts a Uri's content to a File through convertContentToFile, named after the last part of
 * the Uri path, and selects it in the view model. A null result selects nothing.
 */
package com.calrivik.android.ui.compose.online.order.refund

import android.content.Context
import android.net.Uri
import com.calrivik.android.ui.compose.online.order.refund.camera.extensions.convertContentToFile
import java.io.File

internal suspend fun uriImageConverter(uri: Uri, context: Context, viewModel: OnlineOrderReturnViewModel) {
    val uriFile = File(uri.path ?: "")
    val fileName = uriFile.name
    val file = convertContentToFile(context, uri, fileName)
    file?.let { viewModel.onImageSelected(it) }
}
