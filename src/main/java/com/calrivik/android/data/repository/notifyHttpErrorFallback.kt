/*
 * Builds a RioErrorResponse from a failed Retrofit response and passes it to the optional
 * callback. A missing error body gives a null raw body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun notifyHttpErrorFallback(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.let { it.string() }
        )
    )
}
