/*
 * Converts a Retrofit error response into a RioErrorResponse for the optional onError handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyErrorResponseSecond(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    if (onError != null) {
        // string() consumes the OkHttp error body, so it can be read only once per response.
        val errorResponse = RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string(),
        )

        onError(errorResponse)
    }
}
