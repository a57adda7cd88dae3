/*
 * Builds an RioErrorResponse from a Retrofit response's headers, status code and error body text,
 * then passes it to onError; does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyRetrofitError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) =
    onError?.let {
        it.invoke(
            RioErrorResponse(
                response.headers(), response.code(), response.errorBody()?.string()
            )
        )
    }
