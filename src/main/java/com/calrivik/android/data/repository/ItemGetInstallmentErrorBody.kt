/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, status code and error-body
 * text, then hands it to an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ItemGetInstallmentErrorBody(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * If onError is null, this returns null and never reads the error body.
     */
    fun invokeSuspend(): Unit? = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
