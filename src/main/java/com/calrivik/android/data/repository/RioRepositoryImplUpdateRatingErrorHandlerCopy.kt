/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body, then passes
 * it to onError if one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class RioRepositoryImplUpdateRatingErrorHandlerCopy(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun execute() {
        // A missing error body becomes null text.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }

}
