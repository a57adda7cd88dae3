/*
 * Does the same as reportErrorBody; reading the error body consumes it, so call it once per
 * response.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun reportErrorBodyAgain(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    if (onError == null) return
    onError.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
