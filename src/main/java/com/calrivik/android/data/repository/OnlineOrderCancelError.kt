/*
 * Turns a failed Retrofit response into a RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * With a null callback the arguments are never evaluated, so the error body stays unread.
 */
private fun onlineOrderCancelError(onError: Function1<RioErrorResponse, Unit>?, response: Response<*>) = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
