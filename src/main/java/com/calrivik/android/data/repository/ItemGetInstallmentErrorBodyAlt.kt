/*
 * Wraps a failed Retrofit response for an optional onError callback, sending it the headers, code
 * and error text as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ItemGetInstallmentErrorBodyAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * The error body is read only when a callback exists, which matters because an OkHttp body can
     * be read only once.
     */
    fun invokeSuspend(): Unit? = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
