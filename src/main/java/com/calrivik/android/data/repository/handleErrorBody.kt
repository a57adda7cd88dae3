/*
 * Passes a failed Retrofit response's headers, status code and error body text to onError as a
 * RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun <T> Response<T>.handleErrorBody(onError: ((Throwable) -> Unit)?) {
    onError?.invoke(RioErrorResponse(headers(), code(), errorBody()?.string()))
}
