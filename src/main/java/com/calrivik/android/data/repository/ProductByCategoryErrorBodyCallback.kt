/*
 * Passes a Retrofit response's headers, code and error body, as an error response, to the optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ProductByCategoryErrorBodyCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<String>,
) {

    /**
     * Yields null without reading the body when no callback is set.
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
