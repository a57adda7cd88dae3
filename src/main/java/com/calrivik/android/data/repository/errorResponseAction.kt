/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, code and error body text,
 * and passes it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun errorResponseAction(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        it(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
