/*
 * Hands an optional callback a RioErrorResponse built from a failed Retrofit response's headers,
 * status code and raw error body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun reportErrorBody(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    if (onError == null) return
    onError.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
