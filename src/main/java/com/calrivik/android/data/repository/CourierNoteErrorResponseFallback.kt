/*
 * Builds a RioErrorResponse from the held response's headers, code and error body, then hands it
 * to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class CourierNoteErrorResponseFallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    /**
     * Returns null without reading the response when onError is null.
     */
    operator fun invoke() = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
