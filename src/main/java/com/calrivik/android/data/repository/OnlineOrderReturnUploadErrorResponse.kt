/*
 * Hands a failed Retrofit response to an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * When onError is null nothing runs and the error body is never read; a missing body yields null
 * text.
 */
private suspend fun RioRepositoryImpl.uploadErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
