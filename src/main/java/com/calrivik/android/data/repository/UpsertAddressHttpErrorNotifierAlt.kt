/*
 * Builds the same RioErrorResponse as notifyUpsertAddressHttpError from a Retrofit response and
 * hands it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun notifyUpsertAddressHttpErrorAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.invoke(
        RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
    )
}
