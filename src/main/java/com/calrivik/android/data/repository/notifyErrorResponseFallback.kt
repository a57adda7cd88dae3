package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Retrofit [response]'sini [RioErrorResponse]'a dönüştürür ve [onError] callback'ini tetikler.
 * [onError] null ise hiçbir şey yapmaz.
 */
fun notifyErrorResponseFallback(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    // This is the same conversion as notifyErrorResponse. The error body is read only when onError
    // exists and becomes null when absent.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
