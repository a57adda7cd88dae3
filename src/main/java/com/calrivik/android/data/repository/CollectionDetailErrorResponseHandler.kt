package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Wraps the error body of [response] in a [RioErrorResponse] and passes it to [onError]. */
internal class CollectionDetailErrorResponseHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    operator fun invoke() {
        // A null onError makes this a no-op and leaves the body unread.
        val cb = onError ?: return
        // Reading consumes the error body; it is null when absent.
        cb(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            )
        )
    }
}
