package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback for an error Rio cloud response.
 * A [RioErrorResponse] is parsed and sent as [Resource.Fail]; any other
 * throwable, or a failure while parsing, is passed on to [errorScope].
 */
internal class ErrorResponseCallback7(
    private val scope: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // The error body is parsed into the same type as a success, so failures carry a
                // typed body.
                val gsonInstance = parseResponse(UploadReturnRequestImagesResponse::class.java, e.rawBody)
                // trySend never suspends, and its result is ignored, so a closed or full channel
                // drops the Fail.
                scope.trySend(Resource.Fail(RioResponse(e.headers, e.code, gsonInstance)))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null throwable also takes this path.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
