package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Passes the HTTP error response to the error callback.
 */
private suspend fun giftCardBalanceErrorBody(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // A missing error body gives a null raw body. string() reads and closes the body.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string(),
        )
    )
}
