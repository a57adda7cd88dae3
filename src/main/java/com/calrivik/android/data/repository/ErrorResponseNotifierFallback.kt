package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

private fun notifyErrorResponseFallback(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>,
) {
    // Consumes the error body via string(). A missing error body yields a null raw body.
    onError?.let {
        it.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            ),
        )
    }
}
