package com.calrivik.android.ui.compose.online.order.refund

import android.content.Context
import android.net.Uri
import com.calrivik.android.ui.compose.online.order.refund.camera.extensions.convertContentToFile
import java.io.File

/**
 * A null path, or an image that could not be copied, selects no image, but the screen event at
 * the end is sent in every case
 */
internal suspend fun imageSelectionFromPath(
    path: String?,
    viewModel: OnlineOrderReturnViewModel,
    context: Context
) {
    if (path != null) {
        val file = File(path)
        // The same string is read as a file path for the name and as a URI for the content
        val uri = Uri.parse(path)
        val fileName = file.name
        val orginalFile = convertContentToFile(context, uri, fileName)
        orginalFile?.let { viewModel.onImageSelected(it) }
    }
    viewModel.setEvent(OnlineOrderReturnEvent.FirebaseSendScreenEvent)
}
