/*
 * Wraps a failed Retrofit response's headers, code and error text in a RioErrorResponse for
 * onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun dispatchErrorBody(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    // string() consumes the error body, so each response can be dispatched only once.
    if (onError != null) onError.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
