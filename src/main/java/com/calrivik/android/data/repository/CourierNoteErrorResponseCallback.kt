/*
 * Turns a Retrofit response into a RioErrorResponse of headers, status code and error body text,
 * and passes it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class CourierNoteErrorResponseCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    /**
     * When onError is null, the arguments are never evaluated, so the error body is not read.
     */
    operator fun invoke() = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
