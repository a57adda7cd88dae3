package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

class ReturnProductsOnErrorAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>,
) {
    /**
     * Hands the error response to [onError]; returns null when no callback is set.
     */
    operator fun invoke(): Unit? {
        // With no callback the error body stays unread; when errorBody() is null the message
        // passed is null.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
