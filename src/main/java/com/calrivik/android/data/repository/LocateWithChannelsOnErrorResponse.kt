/*
 * Passes a failed Retrofit response, as a RioErrorResponse, to an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * When onError is null, the safe call skips building the response, so the error body is never
 * read.
 */
private fun LocateWithChannelsOnErrorResponse(
    onError: ((RioErrorResponse?) -> Unit)?,
    response: Response<*>
) {     onError?.invoke(
    RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string()
    )
)
}
