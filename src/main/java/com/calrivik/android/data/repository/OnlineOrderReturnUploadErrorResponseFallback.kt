/*
 * Packs a failed response's headers, status code and error text into a RioErrorResponse for an
 * optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * The error body is read only when onError is present.
 */
private suspend fun RioRepositoryImpl.uploadErrorResponseFallback(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
