/*
 * Sends a failed response's headers, status code and error body text to onError as a
 * RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun dispatchErrorBodyAlt(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    if (onError != null) onError.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
