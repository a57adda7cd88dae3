/*
 * Turns a failed Retrofit response into a RioErrorResponse of headers, status code and error-body
 * text for an optional onError callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** first invoke site: `onError?.invoke(RioErrorResponse(header, code, errorBody))`. */
internal class RioBillingFailErrorResponseOne(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun invokeSuspend(): Unit? {
        // If onError is null, this returns null and leaves the error body unread.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            ),
        )
    }
}
