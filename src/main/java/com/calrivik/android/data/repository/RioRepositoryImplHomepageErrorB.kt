/*
 * Passes the headers, status code and error body text of a failed Retrofit response to an optional
 * error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class RioRepositoryImplHomepageErrorB(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * The body is read only when onError is set; otherwise the result is null.
     */
    fun invoke(): Unit? =
            onError?.invoke(
                RioErrorResponse(
                    response.headers(), response.code(), response.errorBody()?.string()
                )
            )
        
}
