package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Passes an unsuccessful HTTP response with its raw error body to the error callback.
 */
internal fun httpErrorCallback(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    if (onError != null) {
        // errorBody().string() consumes the body, so it reads once; a missing body gives a null
        // rawBody.
        onError.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
