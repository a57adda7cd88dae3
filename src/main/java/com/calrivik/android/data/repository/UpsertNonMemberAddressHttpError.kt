/*
 * Wraps a failed Retrofit response and an optional callback, and turns the response's headers,
 * status code and error body text into a RioErrorResponse for that callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class UpsertNonMemberAddressHttpError(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * With no callback this returns null and never reads the error body; the body is read as a
     * string here, which OkHttp allows only once.
     */
    fun invokeSuspend() = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
