/*
 * Packs a Retrofit response's headers, code and error body text into a Rio error and passes it to
 * onError, doing nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

inline fun deliverErrorBodyAgain(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) = onError?.let {
    val res = RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string()
    )

    it(res)
}
