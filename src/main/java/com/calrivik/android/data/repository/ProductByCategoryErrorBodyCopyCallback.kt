/*
 * Wraps a Retrofit response's headers, status code and error body text into an error response for
 * the optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ProductByCategoryErrorBodyCopyCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<String>,
) {

    /**
     * A missing error body reaches the callback as a null string.
     */
    fun invokeSuspend(): Any? = onError?.let {
        it(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            )
        )
    }
}
