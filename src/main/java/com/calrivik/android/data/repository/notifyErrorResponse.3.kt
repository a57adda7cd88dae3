package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Retrofit [response]'sini [RioErrorResponse]'a dönüştürür ve [onError] callback'ini tetikler.
 * [onError] null ise hiçbir şey yapmaz.
 */
fun notifyErrorResponse(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    // The error body stream is read only when onError is present. A missing error body gives a
    // null raw body.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
