/*
 * Turns a failed Retrofit response into a RioErrorResponse and passes it to the error callback, if
 * one is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun notifyErrorBody(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>,
) {
    // Without a callback, the error body is never read.
    onError?.let {
        it(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
