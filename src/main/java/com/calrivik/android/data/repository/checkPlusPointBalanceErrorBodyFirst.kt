/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text, then
 * gives it to onError if one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun checkPlusPointBalanceErrorBodyFirst(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    if (onError != null) onError.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
