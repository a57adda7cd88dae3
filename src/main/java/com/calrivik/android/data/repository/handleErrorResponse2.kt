/*
 * Reports a failed response to onError as a RioErrorResponse; when onError is null nothing is
 * built and the error body is never read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun <T> Response<T>.handleErrorResponse(onError: ((Throwable) -> Unit)?) {
    onError?.invoke(RioErrorResponse(headers(), code(), errorBody()?.string()))
}
