/*
 * Wraps a Retrofit response's headers, code and error-body text in a RioErrorResponse for onError;
 * returns null when onError is absent.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun deliverErrorResponseAgain(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
): Unit? = onError?.let {
    it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
