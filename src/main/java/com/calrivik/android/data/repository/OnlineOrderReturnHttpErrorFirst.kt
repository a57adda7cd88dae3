/*
 * Builds a RioErrorResponse from an HTTP reply's headers, status code and error body text, then
 * hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun onlineOrderReturnHttpErrorFirst(onError: ((RioErrorResponse) -> kotlin.Unit)?, response: Response<*>) {
    if (onError == null) return
    onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
