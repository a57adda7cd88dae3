/*
 * Passes an unsuccessful Retrofit response to onError as a RioErrorResponse. When onError is null
 * nothing runs, and the error body stays unread.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class AutoCompleteErrorHandler3(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke(): Unit? =
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
