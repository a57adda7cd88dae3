package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Invokes the captured `onError` callback for an HTTP error response, building a
 *  `RioErrorResponse` from its headers, code and error body. */
internal fun handleErrorResponse2(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    if (onError != null) {
        val headers = response.headers()
        val code = response.code()
        // errorBody() may be null, which gives a null errBody. string() consumes the body, so it
        // cannot be read again.
        val errBody = response.errorBody()?.string()
        onError(RioErrorResponse(headers, code, errBody))
    }
}
