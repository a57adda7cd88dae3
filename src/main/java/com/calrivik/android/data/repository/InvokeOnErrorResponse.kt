/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text for
 * onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun invokeOnErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    it: Response<*>
) = onError?.invoke(RioErrorResponse(it.headers(), it.code(), it.errorBody()?.string()))
