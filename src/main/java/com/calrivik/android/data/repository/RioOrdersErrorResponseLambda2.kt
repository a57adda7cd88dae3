/*
 * Builds a RioErrorResponse from this Retrofit response's headers, code and error body for an
 * optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * The response is only read if a callback is given; otherwise the result is null.
 */
suspend fun Response<*>.rioOrdersErrorResponse2(onError: (RioErrorResponse.() -> Unit)?) = onError?.invoke(RioErrorResponse(
    headers(),
    code(),
    errorBody()?.string()
))
