/*
 * Turns a failed Retrofit response into a RioErrorResponse and passes it to an optional error
 * callback when invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class PromotionsErrorResponse(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<*>) {

    operator fun invoke() {
        // With a null callback, the error body is never read.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
