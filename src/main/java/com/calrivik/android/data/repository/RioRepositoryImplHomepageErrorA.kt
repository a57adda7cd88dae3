/*
 * Turns a failed Retrofit response into a RioErrorResponse and hands it to an optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class RioRepositoryImplHomepageErrorA(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * If onError is null, this returns null and builds nothing; a missing error body is passed as
     * null.
     */
    fun invoke(): Unit? =
            onError?.invoke(
                RioErrorResponse(
                    response.headers(), response.code(), response.errorBody()?.string()
                )
            )
        
}
