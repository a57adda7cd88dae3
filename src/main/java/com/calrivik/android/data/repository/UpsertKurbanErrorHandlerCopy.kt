/*
 * Turns a failed Retrofit response into a deferred call that, once invoked, hands onError a
 * RioErrorResponse of headers, status code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

// Error callback — UpsertKurban — response başarısız olursa
internal class UpsertKurbanErrorHandlerCopy(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>,
) : () -> Unit {
    override fun invoke() {
        // The body is read only inside this branch, so a null onError leaves it unconsumed.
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
