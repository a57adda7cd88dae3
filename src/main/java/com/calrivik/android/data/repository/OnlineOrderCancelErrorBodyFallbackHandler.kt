/*
 * Turns a failed Retrofit response into a RioErrorResponse and passes it to an optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class OnlineOrderCancelErrorBodyFallbackHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun execute() {
        // With no callback nothing happens, and the error body is never read.
        onError?.let {
            it.invoke(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
    }
}
