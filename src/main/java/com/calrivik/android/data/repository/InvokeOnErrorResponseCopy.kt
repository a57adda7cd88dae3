/*
 * Does the same conversion for a Response<String>; when onError is null, nothing is read or built.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun invokeOnErrorResponseCopy(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<String>
) = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
