/*
 * Passes onError a RioErrorResponse made from the response's headers, status code and error body
 * text, or null text when there is no error body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun checkPlusPointBalanceErrorBodySecond(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    if (onError != null) onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
