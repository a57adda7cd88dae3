/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text, and
 * hands it to onError if one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class RioErrorResponseNotifier2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    val response: Response<*>
) {
    fun invokeSuspend(): Any? =
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
