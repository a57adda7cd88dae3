/*
 * Hands a failed Retrofit response's headers, status code and error body text to an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * A missing error body becomes a null message rather than an empty string.
 */
private fun onlineOrderCancelErrorCopy(onError: Function1<RioErrorResponse, Unit>?, response: Response<*>) = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
