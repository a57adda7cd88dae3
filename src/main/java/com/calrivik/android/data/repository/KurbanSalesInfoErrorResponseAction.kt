/*
 * Turns a failed Retrofit response into a RioErrorResponse and passes it to an optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class KurbanSalesInfoErrorResponseAction(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke() {
        // A null callback skips everything, so the error body is never read.
        onError?.apply {
            invoke(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
    }
}
