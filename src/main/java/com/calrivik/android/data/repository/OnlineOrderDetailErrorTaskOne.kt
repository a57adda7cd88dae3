/*
 * Wraps a Retrofit error response's headers, code and error body text in a RioErrorResponse and
 * passes it to onError. run returns null when no callback is set, otherwise Unit.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class OnlineOrderDetailErrorTaskOne(
    private val onError: ((Throwable) -> Unit)?,
    private val response: Response<*>
) {
    fun run(): Unit? {
        if (onError == null) {
            return null
        }
        onError(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
        return Unit
    }
}
