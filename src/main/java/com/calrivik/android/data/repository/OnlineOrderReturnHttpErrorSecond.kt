/*
 * Same as the first variant: it wraps the reply's headers, code and error body, which becomes null
 * when absent, for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun onlineOrderReturnHttpErrorSecond(onError: ((RioErrorResponse) -> kotlin.Unit)?, response: Response<*>) {
    if (onError == null) return
    onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
