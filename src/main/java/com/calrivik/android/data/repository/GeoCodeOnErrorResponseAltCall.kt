package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Passes the failed response and its error body to [onError], if one is set. */
class GeoCodeOnErrorResponseAltCall(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * Returns null if no callback is set. Reading the error body consumes it; a missing body is
     * passed as null.
     */
    operator fun invoke(): Unit? =
        onError?.let {
            it(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
}
