/*
 * invoke calls onError, if present, with a RioErrorResponse holding the response headers, status
 * code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseNotifier3(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    operator fun invoke() {
        // The callback is copied to a local, and the null check and the call both use that copy.
        val errorCallback = onError
        errorCallback?.let {
            it(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
    }
}
