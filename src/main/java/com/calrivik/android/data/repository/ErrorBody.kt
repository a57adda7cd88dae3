/*
 * Builds an RioErrorResponse from a Retrofit response's headers, code and error body text, and
 * passes it to onError when one is supplied.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun errorBody(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    // The body text can only be read once, and a missing error body gives a null rawBody.
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
