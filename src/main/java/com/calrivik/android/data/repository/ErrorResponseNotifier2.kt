/*
 * run passes a RioErrorResponse, built from the response, to an onError that accepts any
 * Throwable.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseNotifier2(
    private val onError: ((Throwable) -> Unit)?,
    private val response: Response<*>,
) {

    fun run() {
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
