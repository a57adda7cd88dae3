/*
 * Packs a failed Retrofit response's headers, status code and error body text into a Rio error for
 * the optional onError callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

inline fun deliverErrorBody(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) =
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
