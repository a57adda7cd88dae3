/*
 * Passes a Retrofit response to onError as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun notifyUpsertAddressHttpError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // A missing error body gives a null raw body, and the body is read only when onError is set.
    onError?.invoke(
        RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
    )
}
