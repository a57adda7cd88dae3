package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyErrorResponse(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>,
) {
    // string() consumes the error body; a missing error body gives a null rawBody.
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string(),
        )
    )
}
