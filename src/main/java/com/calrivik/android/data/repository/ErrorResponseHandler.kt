/*
 * Wraps a failed Retrofit response's headers, status code and raw error body in a RioErrorResponse
 * and passes it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * HTTP hata yanıtlarını işlemek için handler
 */
internal fun handleErrorResponse(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        val headers = response.headers()
        val code = response.code()
        // Null when the response carries no error body; the body stream is read in full here.
        val body = response.errorBody()?.string()
        it.invoke(RioErrorResponse(headers, code, body))
    }
}
