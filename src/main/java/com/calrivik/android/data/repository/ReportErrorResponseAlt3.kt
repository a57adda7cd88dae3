/*
 * Turns a failed Retrofit response into a RioErrorResponse with its headers, code and error body
 * text, and passes it to onError when one is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun reportErrorResponseAlt(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    onError?.apply {
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        ).also { exception ->
            onError.invoke(exception)
        }
    }
}
