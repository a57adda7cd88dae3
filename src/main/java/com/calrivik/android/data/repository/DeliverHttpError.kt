package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Builds a raw [RioErrorResponse] (headers + code + raw error body) and delivers it.
 */
internal fun deliverHttpError(onError: ((Throwable?) -> Unit)?, response: Response<*>) {
    // The error body is read only when onError is non-null, and a missing body passes null.
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
