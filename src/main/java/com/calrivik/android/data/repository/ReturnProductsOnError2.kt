package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

class ReturnProductsOnError2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>,
) {
    /**
     * Hands the error response to [onError]; returns null when no callback is set.
     */
    operator fun invoke(): Unit? {
        // The error body is read only when onError is set; a missing error body gives a null
        // message.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
