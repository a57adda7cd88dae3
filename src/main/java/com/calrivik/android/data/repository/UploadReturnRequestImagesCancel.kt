/*
 * Cancels the producer scope it holds when invoked, which stops the image-upload producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class UploadReturnRequestImagesCancel(
    private val scope: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>,
) : () -> Unit {
    override fun invoke() {
        // Cancelling the scope cancels the producer coroutine, and its channel closes with it.
        scope.cancel()
    }
}
