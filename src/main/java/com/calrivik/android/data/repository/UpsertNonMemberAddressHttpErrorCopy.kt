/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, status code and error body
 * text, and hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class UpsertNonMemberAddressHttpErrorCopy(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * Returns null without touching the response when no callback is set; otherwise the error body
     * is read once into the string.
     */
    fun invokeSuspend() = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
