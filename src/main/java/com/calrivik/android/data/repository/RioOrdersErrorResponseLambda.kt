/*
 * Passes this Retrofit response's headers, status code and error body text to an optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * When onError is null, the error body is never read and null is returned.
 */
suspend fun Response<*>.rioOrdersErrorResponse(onError: (RioErrorResponse.() -> Unit)?) = onError?.invoke(RioErrorResponse(
    headers(),
    code(),
    errorBody()?.string()
))
