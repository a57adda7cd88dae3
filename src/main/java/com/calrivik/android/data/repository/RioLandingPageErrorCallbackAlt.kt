package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Helper class for executing error callbacks with the response's error body
 */
private class RioLandingPageErrorCallbackAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * Returns null without a callback. Consumes the error body, which can be read only once; a
     * missing body becomes null.
     */
    fun execute(): Unit? = onError?.let {
        it(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
