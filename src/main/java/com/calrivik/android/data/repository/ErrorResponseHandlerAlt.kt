/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body and hands it
 * to onError, the same way handleErrorResponse does.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * HTTP hata yanıtlarını işlemek için handler
 */
internal fun handleErrorResponseAlt(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    // With a null callback the response is never read.
    onError?.let {
        val headers = response.headers()
        val code = response.code()
        val body = response.errorBody()?.string()
        it.invoke(RioErrorResponse(headers, code, body))
    }
}
