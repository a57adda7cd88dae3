package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Handles http error responses.
 * @param response [Response].
 */
suspend fun AvailableSlotsHttpError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) = onError?.invoke(
    RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
)
