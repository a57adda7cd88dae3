/*
 * When onError is set, calls it with a RioErrorResponse built from the response's headers, code
 * and error body text; otherwise it does nothing.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class ErrorResponseCallback6(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke() {
        onError?.let {
            it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
}
