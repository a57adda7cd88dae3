/*
 * When onError is non-null, calls it with a RioErrorResponse made from the response's headers,
 * code and error body; onError takes any Throwable.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

internal fun notifyErrorResponseNotifier5(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>,
) {
    onError?.let {
        it.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            ),
        )
    }
}
