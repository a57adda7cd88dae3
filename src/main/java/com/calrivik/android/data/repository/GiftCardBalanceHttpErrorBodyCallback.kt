package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Passes an unsuccessful HTTP response with its raw error body to the error callback.
 */
internal fun httpErrorBodyCallback(
    onError: ((Throwable?) -> Unit)?,
    response: Response<*>
) {
    if (onError != null) {
        // The error body is consumed here; handlers receive it as a Throwable and must type-check
        // it.
        onError.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
