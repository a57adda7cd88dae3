package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Reads the error body once. The text is null when Retrofit has no errorBody.
 */
private suspend fun notifyErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) = onError?.invoke(
    RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string(),
    )
)
