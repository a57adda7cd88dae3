/*
 * Pairs an optional error callback with a Retrofit response; invokeSuspend wraps the response's
 * headers, code and error body text in a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Values captured by the error-response callback of upsertKurbanSalesInfo. */
class UpsertKurbanSalesInfoErrorResponse(
    val onError: ((RioErrorResponse) -> Unit)?,
    val response: Response<*>
)

fun UpsertKurbanSalesInfoErrorResponse.invokeSuspend(): Any? {
    if (onError != null) {
        (onError.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        ))
        // Unit signals the callback ran; the null below means none was set.
        return Unit
    } else {
        return null
    }
}
