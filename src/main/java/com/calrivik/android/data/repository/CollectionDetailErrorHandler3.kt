package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Wraps the error body of [response] in a [RioErrorResponse] and passes it to [onError]. */
internal class CollectionDetailErrorHandler3(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    operator fun invoke() {
        // With no callback, the error body stays unread.
        val cb = onError ?: return
        // string() consumes the error body; a response without one passes null.
        cb(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            )
        )
    }
}
