/*
 * Calls the Throwable-typed onError, if present, with a RioErrorResponse whose headers, code and
 * rawBody come from the Retrofit response.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun notifyErrorResponse9(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>,
) {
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
