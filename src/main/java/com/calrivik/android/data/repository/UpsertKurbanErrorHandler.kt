/*
 * Defers error reporting: invoking this function packs the Retrofit response's headers, status
 * code and error body text into a RioErrorResponse for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

// Error callback — UpsertKurban — backend HTTP error'da
internal class UpsertKurbanErrorHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>,
) : () -> Unit {
    override fun invoke() {
        // With a null onError nothing is built and the error body stays unread; a missing error
        // body gives a null text.
        onError?.let { callback ->
            callback(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string(),
                ),
            )
        }
    }
}
