/*
 * Reports a response's headers, status code and error body text to an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class NonMemberTokenOnErrorResponseAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun invoke() {
        // Returns before touching the error body when no callback is set.
        val cb = onError ?: return
        val err = response.errorBody()
        cb(
            RioErrorResponse(
                response.headers(),
                response.code(),
                err?.string(),
            ),
        )
    }
}
