/*
 * Carries the same pair as UpsertKurbanSalesInfoErrorResponse, an optional error callback and a
 * Retrofit response, and builds the RioErrorResponse the same way.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Values captured by the second error-response callback of upsertKurbanSalesInfo. */
class UpsertKurbanSalesInfoErrorResponseCopy(
    val onError: ((RioErrorResponse) -> Unit)?,
    val response: Response<*>
)

fun UpsertKurbanSalesInfoErrorResponseCopy.invokeSuspend(): Any? {
    /**
     * Without a callback the response, error body included, is left unread.
     */
    if (onError != null) {
        (onError.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        ))
        return Unit
    } else {
        return null
    }
}
